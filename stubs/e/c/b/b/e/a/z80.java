// Stand-in for Google Mobile Ads: passes a loaded rewarded ad to the load callback.
package e.c.b.b.e.a;

public class z80 {
    private final e.c.b.b.a.f0.b callback;
    private final v80 ad;

    public z80(e.c.b.b.a.f0.b callback, v80 ad) {
        this.callback = callback;
        this.ad = ad;
    }

    /** The ad loaded. */
    void a() {
        callback.b(ad);
    }
}
