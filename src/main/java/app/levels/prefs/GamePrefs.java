package app.levels.prefs;

import android.content.Context;

import app.audio.SettingsStore;

/**
 * Game flags kept in the app's default preferences file, through SettingsStore.
 */
public final class GamePrefs {

    public static void setHasGivenUpLastQuestion(int value, Context context) {
        // apply() updates the in-memory value at once and writes the file asynchronously.
        new SettingsStore(context).prefs.edit().putInt("has_given_up_last_question", value).apply();
    }
}
