// Stand-in for Google Mobile Ads: the reader of SDK flag values.
package e.c.b.b.e.a;

public final class pr {
    public Boolean a(Boolean flag) {
        return flag;
    }
}
