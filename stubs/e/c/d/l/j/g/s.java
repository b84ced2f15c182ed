// Stand-in for Firebase Crashlytics: the crash-report core, holding its controller.
package e.c.d.l.j.g;

public class s {
    public final v f;

    public s(v controller) {
        this.f = controller;
    }
}
