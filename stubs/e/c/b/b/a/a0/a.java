// Stand-in for Google Mobile Ads: the interstitial ad and its static loader.
package e.c.b.b.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.c.b.b.a.f_2;

public abstract class a {

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);

    /** Loads an interstitial ad and delivers it, on the main thread, to the callback. */
    public static void a(Context context, String adUnitId, f_2 request, final b callback) {
        // Loading always succeeds here and ignores the ad unit and request; the real loader can
        // fail.
        final e.c.b.b.e.a.lz ad = new e.c.b.b.e.a.lz();
        new Handler(Looper.getMainLooper()).post(() -> callback.b(ad));
    }
}
