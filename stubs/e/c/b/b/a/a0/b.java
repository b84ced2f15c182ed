// Stand-in for Google Mobile Ads: the callback told when an interstitial ad loads or fails to load.
package e.c.b.b.a.a0;

public abstract class b {
    /** The ad (an e.c.b.b.a.a0.a) was loaded. */
    public void b(Object ad) {}

    /** The ad failed to load. */
    public void a(e.c.b.b.a.m error) {}
}
