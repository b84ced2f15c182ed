// Stand-in for Google Mobile Ads: an ad error.
package e.c.b.b.a;

public class a {
}
