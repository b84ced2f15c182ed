// Stand-in for Google Mobile Ads: the fallback task that tells a waiting listener the manager's status.
package e.c.b.b.e.a;

import e.c.b.b.a.y.c_2;

public class cq implements Runnable {
    private final fq manager;
    private final c_2 listener;

    public cq(fq manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (manager.a_5.remove(listener)) {
            listener.a(manager.c());
        }
    }
}
