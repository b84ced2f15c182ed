// Stand-in for Google Mobile Ads: the rewarded ad.
package e.c.b.b.a.f0;

public abstract class a {
}
