// Stand-in for Google Mobile Ads: wraps a full-screen content callback for the remote interstitial ad.
package e.c.b.b.e.a;

public class on {
    private final e.c.b.b.a.l callback;

    public on(e.c.b.b.a.l callback) {
        this.callback = callback;
    }

    void a() {
        callback.a();
    }

    void c() {
        callback.c();
    }
}
