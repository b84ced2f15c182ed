/*
 * Opens the app's private preferences file, named after the package, and writes boolean settings
 * to it asynchronously.
 */
package app.audio;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {

    public SharedPreferences prefs;

    public SettingsStore(Context ctx) {
        prefs = ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public void saveBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
