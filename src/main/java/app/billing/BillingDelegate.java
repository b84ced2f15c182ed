package app.billing;

import android.content.Context;
import android.util.Log;

import e.b.a.a.d_2;
import e.b.a.a.p;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Works against the billing client: connects, reports the products already owned and the
 * purchases that a buy flow completes, and keeps the product details it has learnt.
 * */
public final class BillingDelegate extends PurchaseDispatcher {

    public final List<String> nonConsumableKeys;
    public final List<String> consumableKeys;
    public final List<String> subscriptionKeys;

    public String puplicKey;
    public boolean debug;

    public d_2 billingClient;

    /** Product details by product id */
    public final Map<String, p> skuDetailsMap = new HashMap<>();

    /**
     * The three lists are stored as given, not copied, and isProductKnown reads them on every
     * call.
     */
    public BillingDelegate(Context context, List<String> nonConsumableKeys, List<String> consumableKeys, List<String> subscriptionKeys) {
        this.nonConsumableKeys = nonConsumableKeys;
        this.consumableKeys = consumableKeys;
        this.subscriptionKeys = subscriptionKeys;
    }

    /**
     * Builds the billing client and connects it; once connected, each known product that is
     * already owned is reported as confirmed.
     * */
    public void initiateService() {
        // From here on, the results of buy flows arrive at onPurchasesUpdated.
        billingClient = new d_2(this::onPurchasesUpdated);
        billingClient.startConnection(responseCode -> {
            // Any other response code reports nothing and leaves the owned products unqueried.
            if (responseCode == d_2.OK) {
                for (String productId : billingClient.queryPurchases()) {
                    // Owned products that are in none of the three key lists are skipped.
                    if (isProductKnown(productId)) {
                        // True marks a product already owned at connection; onPurchasesUpdated
                        // passes false for one a buy flow just completed.
                        notifyPurchase(new PurchaseInfo(productId), true);
                    }
                }
            }
        });
    }

    public boolean isProductKnown(String productId) {
        return nonConsumableKeys.contains(productId) || consumableKeys.contains(productId) || subscriptionKeys.contains(productId);
    }

    /**
     * A purchase that the buy flow completed is reported with false; a cancelled flow reports
     * nothing.
     * */
    public void onPurchasesUpdated(int responseCode, List<String> productIds) {
        // These ids are not filtered through isProductKnown. OK with a null list falls through to
        // the debug log.
        if (responseCode == d_2.OK && productIds != null) {
            for (String productId : productIds) {
                notifyPurchase(new PurchaseInfo(productId), false);
            }
        } else if (debug) {
            Log.d("GoogleBillingService", "purchase flow ended with response " + responseCode);
        }
    }

    /**
     * Keeps the details that a query returned and hands those of productId to the callback, or
     * null when the query brought none.
     * */
    public static void handleSkuDetails(BillingDelegate delegate, String productId, Function1<p, Unit> callback, int responseCode, List<p> detailsList) {
        // A failed query stores nothing, but the callback still runs with whatever an earlier
        // query stored for productId, or null.
        if (responseCode == d_2.OK && detailsList != null) {
            for (p details : detailsList) {
                // A later entry with the same product id replaces the earlier one.
                delegate.skuDetailsMap.put(details.productId, details);
            }
        }
        callback.invoke(delegate.skuDetailsMap.get(productId));
    }
}
