/*
 * Implements LevelDao with Room over a single Levels table, turning each call into one SQL
 * statement. Writes reuse five UPDATE statements set up in the constructor: each setter acquires
 * its statement, binds values, runs it inside a transaction and releases it. Reads borrow a pooled
 * RoomSQLiteQuery, look at no more than the first row of the cursor, and close the cursor and
 * release the query in a finally block. Flags are stored as 1 or 0 and read back with any non-zero
 * value meaning true.
 */
package app.levels.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

public final class LevelDaoImpl implements LevelDao {
    /**
     * Serves both the transactional writes and the cursor queries, so every method follows this
     * database's transaction and threading checks.
     */
    public final RoomDatabase database;

    /**
     * Each SharedSQLiteStatement builds its statement from createQuery and hands it out through
     * acquire; the release in each setter's finally block lets the next call reuse it.
     */
    public final SharedSQLiteStatement updateLevelUnlocked;

    public final SharedSQLiteStatement updateHintUnlocked;

    public final SharedSQLiteStatement updateAnswerUnlocked;

    public final SharedSQLiteStatement updateAllHintsUnlocked;

    public final SharedSQLiteStatement updateAllAnswersUnlocked;


    /**
     * Only creates the statement holders; no SQL runs until a setter acquires one.
     */
    public LevelDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.updateLevelUnlocked = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                // First placeholder is the 1/0 status and second is the level id, which is the
                // order the per-level setters bind them in.
                return "UPDATE Levels SET levelUnlockedStatus=? WHERE id = ?";
            }
        };
        this.updateHintUnlocked = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE Levels SET hintUnlockedStatus=? WHERE id = ?";
            }
        };
        this.updateAnswerUnlocked = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                return "UPDATE Levels SET answerUnlockedStatus=? WHERE id = ?";
            }
        };
        this.updateAllHintsUnlocked = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                // No WHERE clause, so a single call changes the hint flag on every row in Levels.
                return "UPDATE Levels SET hintUnlockedStatus=?";
            }
        };
        this.updateAllAnswersUnlocked = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                // Like the hint statement above, this touches every row, with the status as its
                // only placeholder.
                return "UPDATE Levels SET answerUnlockedStatus=?";
            }
        };
    }

    @Override
    public void setAllHintsUnlocked(boolean status) {
        // Room's check runs before the statement is acquired, so a failing check leaves nothing to
        // release.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.updateAllHintsUnlocked.acquire();
        // true is written as 1 and false as 0; this statement has only the one placeholder.
        stmt.bindLong(1, status ? 1 : 0);
        // The update runs in a transaction; setTransactionSuccessful() marks it successful only if
        // executeUpdateDelete returned, so endTransaction() ends it either committed or rolled back.
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release comes after endTransaction and runs even when the update throws, so the
            // shared statement is handed back on every path.
            this.updateAllHintsUnlocked.release(stmt);
        }
    }

    @Override
    public void setAnswerUnlocked(int levelId, boolean status) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.updateAnswerUnlocked.acquire();
        stmt.bindLong(1, status ? 1 : 0);
        // The id fills the WHERE placeholder; an id with no row updates zero rows and raises no
        // error.
        stmt.bindLong(2, levelId);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateAnswerUnlocked.release(stmt);
        }
    }

    @Override
    public void setHintUnlocked(int levelId, boolean status) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.updateHintUnlocked.acquire();
        stmt.bindLong(1, status ? 1 : 0);
        // Same bind order as the other per-level setters: status first, then id.
        stmt.bindLong(2, levelId);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateHintUnlocked.release(stmt);
        }
    }

    @Override
    public void setAllAnswersUnlocked(boolean status) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.updateAllAnswersUnlocked.acquire();
        stmt.bindLong(1, status ? 1 : 0);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateAllAnswersUnlocked.release(stmt);
        }
    }

    @Override
    public void setLevelUnlocked(int levelId, boolean status) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.updateLevelUnlocked.acquire();
        // Writing 1 here is what makes the row count in getUnlockedLevelCount, which matches only
        // the value 1.
        stmt.bindLong(1, status ? 1 : 0);
        stmt.bindLong(2, levelId);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateLevelUnlocked.release(stmt);
        }
    }

    @Override
    public String getPuzzleHintDrawable(int levelId) {
        // Pooled query sized for one bind argument, the level id; release in the finally block
        // returns it to the pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT puzzleHintDrawable FROM Levels WHERE id = ?", 1);
        query.bindLong(1, levelId);
        this.database.assertNotSuspendingTransaction();
        String str = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Yields null both when no row has this id and when the column holds NULL, so callers
            // must handle null.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    str = cursor.getString(0);
                }
            }
            return str;
        } finally {
            // The cursor is closed before the query goes back to the pool, on both the return and
            // the exception path.
            cursor.close();
            query.release();
        }
    }

    @Override
    public boolean isAnswerUnlocked(int levelId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT answerUnlockedStatus FROM Levels WHERE id = ?", 1);
        query.bindLong(1, levelId);
        this.database.assertNotSuspendingTransaction();
        boolean unlocked = false;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // No row gives false; otherwise any non-zero stored value counts as unlocked, e.g. a
            // stored 1 gives true and a stored 0 gives false.
            if (cursor.moveToFirst() ? cursor.getInt(0) != 0 : false) {
                unlocked = true;
            }
            return unlocked;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public String getPuzzleHint(int levelId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT puzzleHint FROM Levels WHERE id = ?", 1);
        query.bindLong(1, levelId);
        this.database.assertNotSuspendingTransaction();
        String str = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                // Same null rule as the drawable getters: a missing row and a NULL column both
                // return null.
                if (!cursor.isNull(0)) {
                    str = cursor.getString(0);
                }
            }
            return str;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int getPuzzleAnswerNumber(int levelId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT puzzleAnswerNumber FROM Levels WHERE id = ?", 1);
        query.bindLong(1, levelId);
        this.database.assertNotSuspendingTransaction();
        // A missing row leaves this 0 default, so callers cannot tell an unknown id from an answer
        // of 0.
        int answer = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                answer = cursor.getInt(0);
            }
            return answer;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public String getPuzzleAnswerDrawable(int levelId) {
        // Reads a single column of one row; the value is returned as stored, with no lookup of a
        // resource.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT puzzleAnswerDrawable FROM Levels WHERE id = ?", 1);
        query.bindLong(1, levelId);
        this.database.assertNotSuspendingTransaction();
        String str = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    str = cursor.getString(0);
                }
            }
            return str;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public boolean isLevelUnlocked(int levelId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT levelUnlockedStatus FROM Levels WHERE id = ?", 1);
        query.bindLong(1, levelId);
        this.database.assertNotSuspendingTransaction();
        boolean unlocked = false;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Same rule as isAnswerUnlocked: a missing id reads as locked.
            if (cursor.moveToFirst() ? cursor.getInt(0) != 0 : false) {
                unlocked = true;
            }
            return unlocked;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public String getPuzzleAnswer(int levelId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT puzzleAnswer FROM Levels WHERE id = ?", 1);
        query.bindLong(1, levelId);
        this.database.assertNotSuspendingTransaction();
        String str = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                // Returned as the stored string, or null when there is no row or the column is
                // NULL.
                if (!cursor.isNull(0)) {
                    str = cursor.getString(0);
                }
            }
            return str;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int getUnlockedLevelCount() {
        // Matches only rows holding exactly 1, the value the setters write for true; there are no
        // placeholders, so the query is acquired with 0 arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM Levels WHERE levelUnlockedStatus = 1", 0);
        this.database.assertNotSuspendingTransaction();
        int count = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // COUNT always yields one row, so this branch is taken and an empty table or no
            // unlocked rows gives 0.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public boolean isHintUnlocked(int levelId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT hintUnlockedStatus FROM Levels WHERE id = ?", 1);
        query.bindLong(1, levelId);
        this.database.assertNotSuspendingTransaction();
        boolean unlocked = false;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Same rule as the other flag reads: a missing row or a stored 0 gives false.
            if (cursor.moveToFirst() ? cursor.getInt(0) != 0 : false) {
                unlocked = true;
            }
            return unlocked;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int getLevelCount() {
        // Counts every row regardless of its flags, so it is never smaller than
        // getUnlockedLevelCount.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM Levels", 0);
        this.database.assertNotSuspendingTransaction();
        int count = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            query.release();
        }
    }

}
