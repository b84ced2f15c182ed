// Stand-in for Google Mobile Ads: the ad request used for interstitial ads.
package e.c.b.b.a;

public class f_2 {

    /** Builder of the request. */
    public static class a {
    }

    public f_2(a builder) {
    }
}
