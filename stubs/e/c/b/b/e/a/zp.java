// Stand-in for Google Mobile Ads: an ad request built from a yp builder.
package e.c.b.b.e.a;

public class zp {
    public zp(yp builder) {
    }
}
