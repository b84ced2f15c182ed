// Stand-in for Google Mobile Ads: the reward item granted by a rewarded ad.
package e.c.b.b.a.f0;

public class c {
}
