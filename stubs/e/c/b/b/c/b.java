// Stand-in for Google Mobile Ads: a wrapper around an object handed to the ads service.
package e.c.b.b.c;

public class b<T> {
    public final T a;

    public b(T object) {
        this.a = object;
    }
}
