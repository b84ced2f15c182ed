package com.rennenex.mathgames.math.Database;

import app.levels.data.LevelDao;

import d.t.n;

/**
 * Abstract database whose generated subclass supplies the table setup and the single level DAO.
 */
public abstract class LevelsDatabaseClass extends n {
    public abstract LevelDao getLevelsDao();
}
