// Stand-in for Firebase Crashlytics: the crash-report component.
package e.c.d.l;

public class i_2 {
    public final e.c.d.l.j.g.s a;

    public i_2(e.c.d.l.j.g.s core) {
        this.a = core;
    }
}
