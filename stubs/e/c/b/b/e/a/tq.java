// Stand-in for Google Mobile Ads: the request configuration as handed to the ads service.
package e.c.b.b.e.a;

public class tq {
    public tq(e.c.b.b.a.q configuration) {
    }
}
