// Stand-in for Google Mobile Ads: the request configuration (-1 means "not set").
package e.c.b.b.a;

public class q {
    public int a = -1;
    public int b = -1;
}
