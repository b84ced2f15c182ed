// Stand-in for Google Mobile Ads: an error that stopped an ad from loading.
package e.c.b.b.a;

public class m extends a {
}
