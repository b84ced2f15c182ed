// Stand-in for Google Mobile Ads: the callback told when a rewarded ad loads or fails to load.
package e.c.b.b.a.f0;

public abstract class b {
    /** The ad (an e.c.b.b.a.f0.a) was loaded. */
    public void b(Object ad) {}

    /** The ad failed to load. */
    public void a(e.c.b.b.a.m error) {}
}
