// Stand-in for Google Mobile Ads: the start-up listener that marks the setting manager initialized and notifies the waiting listeners.
package e.c.b.b.e.a;

import e.c.b.b.a.y.c_2;

public class eq implements c_2 {
    private final fq manager;

    public eq(fq manager) {
        this.manager = manager;
    }

    @Override
    public void a(e.c.b.b.a.y.b status) {
        manager.e_4 = true;
        manager.d_5 = false;
        manager.h = status;
        for (c_2 listener : manager.a_5) {
            listener.a(status);
        }
        manager.a_5.clear();
    }
}
