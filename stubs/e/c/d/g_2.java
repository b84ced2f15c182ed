// Stand-in for Firebase: the app instance and its component registry.
package e.c.d;

public class g_2 {
    private static g_2 instance;

    /** The registered components. */
    public final h d_5 = new h();

    private g_2() {
        e.c.d.l.j.g.v controller = new e.c.d.l.j.g.v(new e.c.d.l.j.g.k());
        d_5.b(e.c.d.l.i_2.class, new e.c.d.l.i_2(new e.c.d.l.j.g.s(controller)));
    }

    /** The one app instance. */
    public static g_2 b() {
        // Created on first use; Firebase throws when the app is uninitialized.
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** Checks that the app can be used; this one always can. */
    public void a() {
    }
}
