// Stand-in for Firebase Crashlytics: the controller that keeps the recorded reports and its worker.
package e.c.d.l.j.g;

import java.util.ArrayList;
import java.util.List;

public class v {
    /** Recorded reports. */
    public final List<r> a = new ArrayList<>();
    /** The worker that runs the controller's tasks. */
    public final k d;

    public v(k worker) {
        this.d = worker;
    }
}
