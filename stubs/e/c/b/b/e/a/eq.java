// Stand-in for Google Mobile Ads: the start-up listener that marks the setting manager initialized and notifies waiters.
package e.c.b.b.e.a;

import java.util.ArrayList;
import java.util.List;

import e.c.b.b.a.y.c_2;

public class eq implements c_2 {
    private final fq manager;

    public eq(fq manager) {
        this.manager = manager;
    }

    @Override
    public void a(e.c.b.b.a.y.b status) {
        List<c_2> waiting;
        synchronized (manager.b) {
            manager.e_4 = true;
            manager.d_5 = false;
            manager.h = status;
            waiting = new ArrayList<>(manager.a_5);
            manager.a_5.clear();
        }
        for (c_2 listener : waiting) {
            listener.a(status);
        }
    }
}
