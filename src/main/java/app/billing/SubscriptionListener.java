package app.billing;

/**
 * Use this interface for create listener of subscription process
 * */
public interface SubscriptionListener extends BillingListener{

    /**
     * Called on the main thread from notifySubscription: confirmed for true, revoked for false.
     */
    void onSubscriptionConfirmed(PurchaseInfo purchaseInfo);

    void onSubscriptionRevoked(PurchaseInfo purchaseInfo);
}
