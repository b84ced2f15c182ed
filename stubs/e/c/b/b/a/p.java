// Stand-in for Google Mobile Ads: the listener told when the user earns a reward.
package e.c.b.b.a;

public interface p {
    void a(e.c.b.b.a.f0.c rewardItem);
}
