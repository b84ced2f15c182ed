// Stand-in for Google Mobile Ads: the request configuration as handed to the ads service.
package e.c.b.b.e.a;

public class tq {
    final int a;
    final int b;

    public tq(e.c.b.b.a.q configuration) {
        this.a = configuration.a;
        this.b = configuration.b;
    }
}
