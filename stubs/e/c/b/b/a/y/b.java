// Stand-in for Google Mobile Ads: the initialization status.
package e.c.b.b.a.y;

public class b {
}
