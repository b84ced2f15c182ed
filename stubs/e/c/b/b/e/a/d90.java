// Stand-in for Google Mobile Ads: the rewarded ad's callback holder.
package e.c.b.b.e.a;

public class d90 {
    /** Full-screen content callback. */
    public e.c.b.b.a.l n;
    /** Reward listener. */
    public e.c.b.b.a.p o;
}
