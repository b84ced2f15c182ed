// Stand-in for Firebase Crashlytics: the task that records a non-fatal report in the controller.
package e.c.d.l.j.g;

import java.util.Date;

public class x implements Runnable {
    private final v controller;
    private final Date date;
    private final Throwable throwable;
    private final Thread thread;

    public x(v controller, Date date, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.date = date;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        // Kept in memory only; Crashlytics persists reports.
        controller.a.add(new r(date, throwable, thread));
    }
}
