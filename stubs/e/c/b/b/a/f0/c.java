// Stand-in for Google Mobile Ads: the reward item (type and amount) granted by a rewarded ad.
package e.c.b.b.a.f0;

public class c {
    public final String a;
    public final int b;

    public c(String type, int amount) {
        this.a = type;
        this.b = amount;
    }
}
