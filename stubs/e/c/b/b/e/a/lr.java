// Stand-in for Google Mobile Ads: one SDK flag and its value.
package e.c.b.b.e.a;

public final class lr<T> {
    final T a;

    lr(T value) {
        this.a = value;
    }
}
