// Stand-in for Firebase Crashlytics: a job that runs a task on a given worker.
package e.c.d.l.j.g;

public class l implements Runnable {
    private final Runnable task;

    public l(k worker, Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
