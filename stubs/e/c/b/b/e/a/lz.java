// Stand-in for Google Mobile Ads: the loaded interstitial ad, backed by its remote ad.
package e.c.b.b.e.a;

import android.app.Activity;
import android.os.RemoteException;

public class lz extends e.c.b.b.a.a0.a {
    /** The remote ad. */
    public final go c = new go();

    @Override
    public void b(Activity activity) {
        try {
            c.a(new e.c.b.b.c.b<>(activity));
        } catch (RemoteException e) {
            d.w.t.i2("#007 Could not call remote method.", e);
        }
    }
}
