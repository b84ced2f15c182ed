package app.billing;

import java.util.Map;

/**
 * Base of the billing listeners: receives the prices of the products.
 * */
public interface BillingListener {

    /**
     * Called with the price strings keyed by product key.
     */
    void onPrices(Map<String, String> iapkeyPrices);
}
