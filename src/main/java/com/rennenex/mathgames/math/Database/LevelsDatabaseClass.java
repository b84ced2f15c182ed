/*
 * Declares the Room database type whose single abstract accessor returns a LevelDao.
 */
package com.rennenex.mathgames.math.Database;

import app.levels.data.LevelDao;

import androidx.room.RoomDatabase;

public abstract class LevelsDatabaseClass extends RoomDatabase {
    public abstract LevelDao getLevelsDao();
}
