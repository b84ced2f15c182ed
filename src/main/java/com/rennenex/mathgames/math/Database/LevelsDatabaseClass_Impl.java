package com.rennenex.mathgames.math.Database;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import app.levels.data.LevelDao;
import app.levels.data.LevelDaoImpl;

import d.t.g_2;
import d.t.l;
import d.t.n;
import d.t.o;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LevelsDatabaseClass_Impl extends LevelsDatabaseClass {
  public volatile LevelDao _levelDao;

  @Override
  public d.v.a.c_2 e(g_2 configuration) {
    // Version 1 open helper; the two hashes passed after the callback must match the identity row
    // written on create, or the schema check fails on open.
    final o _openCallback = new o(configuration, new o.a(1) {
      @Override
      public void a(d.v.a.b _db) {
        // Column nullability here must agree with the expected table built in the validation step
        // below, or every open reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Levels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `puzzleName` TEXT NOT NULL, `puzzleHint` TEXT, `puzzleHintDrawable` TEXT, `puzzleAnswer` TEXT, `puzzleAnswerDrawable` TEXT, `puzzleAnswerNumber` INTEGER NOT NULL, `levelUnlockedStatus` INTEGER NOT NULL, `hintUnlockedStatus` INTEGER NOT NULL, `answerUnlockedStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash that later opens compare against.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c99f39b6c58e911d29fc8f928a5523bc')");
      }

      @Override
      public void b(d.v.a.b _db) {
        // Drops the only table, so any stored unlock progress is lost when this path runs.
        _db.execSQL("DROP TABLE IF EXISTS `Levels`");
        List<n.b> _callbacks = LevelsDatabaseClass_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // A null entry in the callback list aborts with a NullPointerException instead of
            // being skipped.
            if (LevelsDatabaseClass_Impl.this.g.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void c(d.v.a.b _db) {
        List<n.b> _callbacks = LevelsDatabaseClass_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            if (LevelsDatabaseClass_Impl.this.g.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void d(d.v.a.b _db) {
        // The open database is stored before the callbacks run, so they and later queries see the
        // live handle.
        LevelsDatabaseClass_Impl.this.a_5 = _db;
        LevelsDatabaseClass_Impl.this.k(_db);
        List<n.b> _callbacks = LevelsDatabaseClass_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            if (LevelsDatabaseClass_Impl.this.g.get(_i) == null) {
              throw null;
            }
            // each open callback runs its statement inside a transaction
            _db.beginTransaction();
            try {
              // Each non-null callback runs its statement in its own transaction; with three
              // callbacks it runs three times.
              _db.execSQL(WorkDatabase.t());
              _db.setTransactionSuccessful();
            } finally {
              _db.endTransaction();
            }
          }
        }
      }

      @Override
      public void f(d.v.a.b _db) {
        c.a.b.a.a.x(_db);
      }

      @Override
      public void e(d.v.a.b _db) {
      }

      @Override
      public o.b g(d.v.a.b _db) {
        // Expected shape of the Levels table: ten columns, only id as primary key, no foreign keys
        // and no indices.
        final HashMap<String, d.t.u.b.a> _columnsLevels = new HashMap<String, d.t.u.b.a>(10);
        _columnsLevels.put("id", new d.t.u.b.a("id", "INTEGER", true, 1, null, 1));
        _columnsLevels.put("puzzleName", new d.t.u.b.a("puzzleName", "TEXT", true, 0, null, 1));
        _columnsLevels.put("puzzleHint", new d.t.u.b.a("puzzleHint", "TEXT", false, 0, null, 1));
        _columnsLevels.put("puzzleHintDrawable", new d.t.u.b.a("puzzleHintDrawable", "TEXT", false, 0, null, 1));
        _columnsLevels.put("puzzleAnswer", new d.t.u.b.a("puzzleAnswer", "TEXT", false, 0, null, 1));
        _columnsLevels.put("puzzleAnswerDrawable", new d.t.u.b.a("puzzleAnswerDrawable", "TEXT", false, 0, null, 1));
        _columnsLevels.put("puzzleAnswerNumber", new d.t.u.b.a("puzzleAnswerNumber", "INTEGER", true, 0, null, 1));
        _columnsLevels.put("levelUnlockedStatus", new d.t.u.b.a("levelUnlockedStatus", "INTEGER", true, 0, null, 1));
        _columnsLevels.put("hintUnlockedStatus", new d.t.u.b.a("hintUnlockedStatus", "INTEGER", true, 0, null, 1));
        _columnsLevels.put("answerUnlockedStatus", new d.t.u.b.a("answerUnlockedStatus", "INTEGER", true, 0, null, 1));
        final HashSet<d.t.u.b.b_2> _foreignKeysLevels = new HashSet<d.t.u.b.b_2>(0);
        final HashSet<d.t.u.b.d_2> _indicesLevels = new HashSet<d.t.u.b.d_2>(0);
        final d.t.u.b _infoLevels = new d.t.u.b("Levels", _columnsLevels, _foreignKeysLevels, _indicesLevels);
        final d.t.u.b _existingLevels = d.t.u.b.a(_db, "Levels");
        // Any difference from the table actually on disk returns a failure that carries both
        // descriptions, so the mismatch is visible.
        if (! _infoLevels.equals(_existingLevels)) {
          return new o.b(false, "Levels(com.rennenex.mathgames.math.Database.Levels).\n"
                  + " Expected:\n" + _infoLevels + "\n"
                  + " Found:\n" + _existingLevels);
        }
        return new o.b(true, null);
      }
    }, "c99f39b6c58e911d29fc8f928a5523bc", "6acf5c55b1783aab4b067c94624506c3");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Context is checked only after the callback is built, but before any helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final d.v.a.c_2.b _sqliteConfig = new d.v.a.c_2.b(_context, _name, _openCallback, false);
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public l d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Levels is the only table tracked for invalidation; there are no shadow tables or views.
    return new l(this, _shadowTablesMap, _viewTables, "Levels");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its list stays empty.
    _typeConvertersMap.put(LevelDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public LevelDao getLevelsDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check inside the lock makes sure only one DAO is ever created.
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
