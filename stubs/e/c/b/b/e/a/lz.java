// Stand-in for Google Mobile Ads: the loaded interstitial ad, backed by its remote ad.
package e.c.b.b.e.a;

import android.app.Activity;

public class lz extends e.c.b.b.a.a0.a {
    /** The remote ad. */
    public final go c = new go();

    @Override
    public void b(Activity activity) {
        c.a();
    }
}
