// Stand-in for Google Mobile Ads: the listener told when initialization completes.
package e.c.b.b.a.y;

public interface c_2 {
    void a(b status);
}
