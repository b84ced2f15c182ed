// Stand-in for Google Mobile Ads: the holder of the shared flag reader.
package e.c.b.b.e.a;

public final class nn {
    public static final nn d = new nn();
    public final pr c = new pr();
}
