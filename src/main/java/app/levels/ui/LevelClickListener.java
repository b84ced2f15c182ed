/*
 * Declares no methods; openLevel casts any instance to LevelsFragment.
 */
package app.levels.ui;

public interface LevelClickListener {
}
