// Stand-in for Google Mobile Ads: the full-screen content callback (shown, dismissed, failed to show).
package e.c.b.b.a;

public abstract class l {
    /** The ad was dismissed. */
    public void a() {}

    /** The ad could not be shown. */
    public void b(a error) {}

    /** The ad was shown. */
    public void c() {}
}
