package app.billing;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Dispatcher Class. Uses for dispatch the results to listeners safely
 * */
public abstract class PurchaseDispatcher {

    /**
     * Listeners for purchases
     * */
    public final List<PurchaseListener> purchaseListeners;

    /**
     * Listeners for subscription
     * */
    public final List<SubscriptionListener> subscriptionListeners;


    public PurchaseDispatcher()
    {
        // Both lists start empty, so a notify call before any listener is added posts a task that
        // does nothing.
        purchaseListeners = new ArrayList<>();
        subscriptionListeners = new ArrayList<>();
    }

    /**
     *   Use this method for notify your listeners after a purchase attempt is done
     * */
    public void notifyPurchase(final PurchaseInfo purchaseInfo, final boolean importantForTesting) {

        // Every notify call posts to the main looper, so listeners always run on the main thread,
        // after the calling method has returned and never inside it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (PurchaseListener iter : purchaseListeners)
                {

                    // The flag picks the callback: true reports the purchase as confirmed to every
                    // listener, false reports it as revoked.
                    if(importantForTesting) {
                        iter.onPurchaseConfirmed(purchaseInfo);
                    }
                    else {
                        iter.onPurchaseRevoked(purchaseInfo);
                    }
                }

            }
        });

    }


    /**
     *  Use this method for notify your listeners after subscription attempt is done
     * */
    public void notifySubscription(final PurchaseInfo purchaseInfo, final boolean importantForTesting) {

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (SubscriptionListener iter : subscriptionListeners)
                {
                    // Same rule as for purchases: true means confirmed, false means revoked.
                    if(importantForTesting) {
                        iter.onSubscriptionConfirmed(purchaseInfo);
                    }
                    else {
                        iter.onSubscriptionRevoked(purchaseInfo);
                    }
                }

            }
        });


    }

    /**
     *  Use this method for notify that price is updated
     * */
    protected void notifyPrices(final Map<String, String> iapkeyprices) {

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Prices go to purchase listeners first, then to subscription listeners; an object
                // added to both lists receives them twice.
                for (PurchaseListener iter : purchaseListeners)
                {
                    iter.onPrices(iapkeyprices);
                }

                for (SubscriptionListener iter : subscriptionListeners)
                {
                    iter.onPrices(iapkeyprices);
                }
            }
        });
    }
}
