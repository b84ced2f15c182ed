// Stand-in for Firebase Crashlytics: the worker that runs crash-report jobs one at a time.
package e.c.d.l.j.g;

public class k {
    /** Runs the job now, on the calling thread, while holding the worker. */
    public synchronized void b(l job) {
        job.run();
    }
}
