/*
 * Builds and opens the levels database: it creates the SQLite open helper, creates and checks the
 * single Levels table, sets up change tracking and hands out one shared LevelDao. createOpenHelper
 * passes a RoomOpenHelper delegate to the helper factory from the configuration. The delegate's
 * hooks then run when the database file is created, opened, migrated or checked. onOpen stores the
 * live connection in mDatabase and starts the invalidation tracker before any open callbacks run,
 * so later queries and change tracking use that connection. The DAO is built on first request and
 * reused after that.
 */
package com.rennenex.mathgames.math.Database;

import android.content.Context;

import app.levels.data.LevelDao;
import app.levels.data.LevelDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LevelsDatabaseClass_Impl extends LevelsDatabaseClass {
  /**
   * Written only under the lock in getLevelsDao. It is volatile so that a thread reading it
   * outside the lock sees a fully built LevelDaoImpl.
   */
  public volatile LevelDao _levelDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version. The two hash strings passed at the end are what
    // RoomOpenHelper checks against the value stored in room_master_table, so they must stay in
    // step with the INSERT below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and nullability here must match onValidateSchema exactly. id is the
        // AUTOINCREMENT key; puzzleName, puzzleAnswerNumber and the three status columns are NOT
        // NULL; the hint and answer text columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Levels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `puzzleName` TEXT NOT NULL, `puzzleHint` TEXT, `puzzleHintDrawable` TEXT, `puzzleAnswer` TEXT, `puzzleAnswerDrawable` TEXT, `puzzleAnswerNumber` INTEGER NOT NULL, `levelUnlockedStatus` INTEGER NOT NULL, `hintUnlockedStatus` INTEGER NOT NULL, `answerUnlockedStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps row 42 as the only identity row instead of adding a duplicate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c99f39b6c58e911d29fc8f928a5523bc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Levels`");
        List<RoomDatabase.Callback> _callbacks = LevelsDatabaseClass_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            if (LevelsDatabaseClass_Impl.this.mCallbacks.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<RoomDatabase.Callback> _callbacks = LevelsDatabaseClass_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            if (LevelsDatabaseClass_Impl.this.mCallbacks.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned before the tracker is initialised and before any onOpen callback, so that all
        // of them work on the connection this helper has just opened.
        LevelsDatabaseClass_Impl.this.mDatabase = _db;
        LevelsDatabaseClass_Impl.this.internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> _callbacks = LevelsDatabaseClass_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            if (LevelsDatabaseClass_Impl.this.mCallbacks.get(_i) == null) {
              throw null;
            }
            // each open callback runs inside a transaction
            _db.beginTransaction();
            try {
              // Each non-null callback runs in its own transaction; with three callbacks there are
              // three transactions.
              LevelsDatabaseClass_Impl.this.mCallbacks.get(_i).onOpen(_db);
              _db.setTransactionSuccessful();
            } finally {
              _db.endTransaction();
            }
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected Levels schema and compares it with what TableInfo.read finds in the
        // file. In each Column, the boolean is NOT NULL and the next integer is the primary-key
        // position. So id alone has position 1, and every other column has 0.
        final HashMap<String, TableInfo.Column> _columnsLevels = new HashMap<String, TableInfo.Column>(10);
        _columnsLevels.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLevels.put("puzzleName", new TableInfo.Column("puzzleName", "TEXT", true, 0, null, 1));
        _columnsLevels.put("puzzleHint", new TableInfo.Column("puzzleHint", "TEXT", false, 0, null, 1));
        _columnsLevels.put("puzzleHintDrawable", new TableInfo.Column("puzzleHintDrawable", "TEXT", false, 0, null, 1));
        _columnsLevels.put("puzzleAnswer", new TableInfo.Column("puzzleAnswer", "TEXT", false, 0, null, 1));
        _columnsLevels.put("puzzleAnswerDrawable", new TableInfo.Column("puzzleAnswerDrawable", "TEXT", false, 0, null, 1));
        _columnsLevels.put("puzzleAnswerNumber", new TableInfo.Column("puzzleAnswerNumber", "INTEGER", true, 0, null, 1));
        _columnsLevels.put("levelUnlockedStatus", new TableInfo.Column("levelUnlockedStatus", "INTEGER", true, 0, null, 1));
        _columnsLevels.put("hintUnlockedStatus", new TableInfo.Column("hintUnlockedStatus", "INTEGER", true, 0, null, 1));
        _columnsLevels.put("answerUnlockedStatus", new TableInfo.Column("answerUnlockedStatus", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevels = new TableInfo("Levels", _columnsLevels, _foreignKeysLevels, _indicesLevels);
        final TableInfo _existingLevels = TableInfo.read(_db, "Levels");
        // Any difference in columns, types, nullability, keys or indices gives an invalid result
        // whose message shows both the expected and the found table. RoomOpenHelper then fails the
        // open with that message.
        if (! _infoLevels.equals(_existingLevels)) {
          return new RoomOpenHelper.ValidationResult(false, "Levels(com.rennenex.mathgames.math.Database.Levels).\n"
                  + " Expected:\n" + _infoLevels + "\n"
                  + " Found:\n" + _existingLevels);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c99f39b6c58e911d29fc8f928a5523bc", "6acf5c55b1783aab4b067c94624506c3");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context stops here with IllegalArgumentException before any SQLite helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views, so observers are told only about changes to Levels.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Levels");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // LevelDao maps to an empty list, so no type converters must be supplied for it.
    _typeConvertersMap.put(LevelDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // If the DELETE throws, endTransaction runs without setTransactionSuccessful and the delete is
    // rolled back. AUTOINCREMENT counters are not reset by DELETE, so new rows continue from the
    // old highest id.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Levels`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public LevelDao getLevelsDao() {
    // Double-checked locking: the unlocked read covers the common case. The second null check
    // inside the lock stops two threads that both saw null from creating two DAO instances.
    if (_levelDao != null) {
      return _levelDao;
    } else {
      synchronized(this) {
        if(_levelDao == null) {
          _levelDao = new LevelDaoImpl(this);
        }
        return _levelDao;
      }
    }
  }
}
