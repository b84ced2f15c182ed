// Stand-in for Firebase Crashlytics: one recorded non-fatal report (date, throwable, thread).
package e.c.d.l.j.g;

import java.util.Date;

public class r {
    public final Date a;
    public final Throwable b;
    public final Thread c;

    public r(Date date, Throwable throwable, Thread thread) {
        this.a = date;
        this.b = throwable;
        this.c = thread;
    }
}
