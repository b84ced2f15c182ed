// Stand-in for Firebase Crashlytics: a job that runs a task on a given worker.
package e.c.d.l.j.g;

public class l implements Runnable {
    private final k worker;
    private final Runnable task;

    public l(k worker, Runnable task) {
        this.worker = worker;
        this.task = task;
    }

    @Override
    public void run() {
        if (!Thread.holdsLock(worker)) {
            throw new IllegalStateException("The job must be run by its worker.");
        }
        task.run();
    }
}
