// Stand-in for Google Mobile Ads: the fallback status used when SDK start-up is unavailable.
package e.c.b.b.e.a;

public class dq extends e.c.b.b.a.y.b {
    public dq(fq manager) {
    }
}
