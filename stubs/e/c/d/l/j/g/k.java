// Stand-in for Firebase Crashlytics: the worker that runs crash-report jobs.
package e.c.d.l.j.g;

public class k {
    /** Runs the job now, on the calling thread. */
    public void b(l job) {
        // Crashlytics queues jobs on a background thread instead.
        job.run();
    }
}
