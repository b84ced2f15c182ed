// Stand-in for the shrunk ads utility class: null checks and logging.
package d.w;

import android.util.Log;

public final class t {
    private static final String TAG = "Ads";

    private t() {}

    /** Returns the object, or throws NullPointerException with the given message if it is null. */
    public static <T> T k(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /** Logs a failed call. */
    public static void i2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Logs an error. */
    public static void Y1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Logs an informational message. */
    public static void W1(String message) {
        Log.i(TAG, message);
    }

    /** Logs a warning. */
    public static void f2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
