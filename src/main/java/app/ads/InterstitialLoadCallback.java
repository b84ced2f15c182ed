/*
 * Takes the result of an interstitial load: on success b() stores the ad on MainActivity and
 * attaches an InterstitialCallback, and on failure a() clears the activity's field. Attaching goes
 * through the library's remote object, so a RemoteException is only logged and the ad stays stored
 * without that callback.
 */
package app.ads;

import android.os.RemoteException;

import com.rennenex.mathgames.math.MainActivity;

import d.w.t;

import e.c.b.b.a.a0.a;
import e.c.b.b.a.m;
import e.c.b.b.e.a.go;
import e.c.b.b.e.a.lz;
import e.c.b.b.e.a.on;

public class InterstitialLoadCallback extends e.c.b.b.a.a0.b {

    public final MainActivity activity;

    @Override
    public void b(Object o){
        a interstitialAd = (a) o;
        activity.interstitialAd = interstitialAd;
        InterstitialCallback fullscreenCallback = new InterstitialCallback(this);

        // hand the content callback to the loaded ad
        lz loadedAd = (lz) interstitialAd;
        try {
            go remoteAd = loadedAd.c;
            // With no remote object the callback is skipped silently.
            if (remoteAd != null) {
                remoteAd.T2(new on(fullscreenCallback));
            }
        } catch (RemoteException e) {
            t.i2("#007 Could not call remote method.", e);
        }

    }

    @Override
    public void a(m e) {
        activity.interstitialAd = null;

    }

    public InterstitialLoadCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
