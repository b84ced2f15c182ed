// Stand-in for Google Mobile Ads: the initialization status (ready or not, with a description).
package e.c.b.b.a.y;

public class b {
    public final boolean a;
    public final String b;

    public b(boolean ready, String description) {
        this.a = ready;
        this.b = description;
    }
}
