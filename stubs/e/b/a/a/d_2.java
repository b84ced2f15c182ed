// Stand-in for the Play billing client: it connects at once, knows every product id it is asked
// about, owns nothing and ends every purchase flow unpaid (cancelled). Only a test's own call,
// adding to `owned`, makes it own a product; a flow for an owned product then completes.
package e.b.a.a;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class d_2 {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    /** Product ids that the client owns: empty unless a test adds one. */
    public static final Set<String> owned = new HashSet<>();

    public interface ConnectionListener {
        void onConnected(int responseCode);
    }

    public interface DetailsListener {
        void onDetails(int responseCode, List<p> details);
    }

    public interface PurchasesListener {
        void onPurchases(int responseCode, List<String> productIds);
    }

    public final PurchasesListener purchasesListener;
    public boolean ready;

    public d_2(PurchasesListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public void startConnection(ConnectionListener listener) {
        ready = true;
        listener.onConnected(OK);
    }

    /** Whether the client is connected. */
    public boolean a() {
        return ready;
    }

    /** Queries the details of the products in params.b. */
    public void b(q params, DetailsListener listener) {
        List<p> details = new ArrayList<>();
        for (String productId : params.b) {
            details.add(new p(productId));
        }
        listener.onDetails(OK, details);
    }

    public List<String> queryPurchases() {
        return new ArrayList<>(owned);
    }

    public void launchBillingFlow(Activity activity, p details) {
        if (owned.contains(details.productId)) {
            // The listener is called at once with no purchase screen, unlike Play Billing, which
            // reports after the user's choice.
            purchasesListener.onPurchases(OK, Collections.singletonList(details.productId));
        } else {
            purchasesListener.onPurchases(USER_CANCELED, null);
        }
    }
}
