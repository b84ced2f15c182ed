package app.levels.prefs;

import android.content.Context;

/**
 * Game flags kept in the app's default preferences file, the one SettingsStore uses.
 */
public final class GamePrefs {

    public static void setHasGivenUpLastQuestion(int value, Context context) {
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putInt("has_given_up_last_question", value).apply();
    }
}
