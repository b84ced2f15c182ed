package app.billing;

import java.util.Map;

/**
 * Use this interface for create listener of in-app-purchase process
 * */
public interface PurchaseListener extends BillingListener{

    @Override
    void onPrices(Map<String, String> iapkeyPrices);

    /**
     * Called on the main thread when notifyPurchase gets true; onPurchaseRevoked when it gets
     * false.
     */
    void onPurchaseConfirmed(PurchaseInfo purchaseInfo);

    void onPurchaseRevoked(PurchaseInfo purchaseInfo);
}
