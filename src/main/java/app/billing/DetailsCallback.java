package app.billing;

import android.app.Activity;
import android.util.Log;

import e.b.a.a.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Launches the purchase flow for the product whose details it is handed; null details mean the
 * product cannot be bought now.
 * */
public final class DetailsCallback implements Function1<p, Unit> {

    public final BillingDelegate delegate;
    public final Activity activity;

    public DetailsCallback(BillingDelegate delegate, Activity activity) {
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override
    public Unit invoke(p details) {
        if (details != null) {
            // billingClient is set only by initiateService, so that must have run before details
            // arrive here.
            delegate.billingClient.launchBillingFlow(activity, details);
        } else if (delegate.debug) {
            Log.d("GoogleBillingService", "buy. No product details to buy with.");
        }
        // Function1 has to return a value; handleSkuDetails ignores it.
        return Unit.INSTANCE;
    }
}
