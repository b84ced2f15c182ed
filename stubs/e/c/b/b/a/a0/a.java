// Stand-in for Google Mobile Ads: the interstitial ad and its static loader.
package e.c.b.b.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.c.b.b.a.f_2;
import e.c.b.b.a.m;

public abstract class a {

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);

    /** Loads an interstitial ad and delivers it, on the main thread, to the callback. */
    public static void a(Context context, final String adUnitId, f_2 request, final b callback) {
        d.w.t.k(context, "Context cannot be null.");
        d.w.t.k(adUnitId, "AdUnitId cannot be null.");
        d.w.t.k(request, "AdRequest cannot be null.");
        d.w.t.k(callback, "LoadCallback cannot be null.");
        final e.c.b.b.e.a.lz ad = new e.c.b.b.e.a.lz();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId.isEmpty()) {
                    callback.a(new m(1, "Invalid ad unit id."));
                } else {
                    callback.b(ad);
                }
            }
        });
    }
}
