// Stand-in for Google Mobile Ads: the mediation adapter creator handed to the ads service.
package e.c.b.b.e.a;

public class e20 {
}
