/*
 * Covers the pro purchase: the purchase screen's buttons and links, what a launch does when the
 * billing client already owns the pro product, and what a completed flow does. It also checks the
 * order in which PurchaseDispatcher hands events to its listeners. The billing client d_2 keeps a
 * static owned set. A flow for an id in the set reports OK with that id, any other reports
 * USER_CANCELED, and queryPurchases returns a copy of the set. Because the set is static it
 * outlives a test, so ownNothing empties it after each one.
 */
package com.rennenex.mathgames.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.rennenex.mathgames.math.Fragments.Home;
import com.rennenex.mathgames.math.Fragments.IapFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.billing.PurchaseDispatcher;
import app.billing.PurchaseInfo;
import app.billing.PurchaseListener;
import app.billing.SubscriptionListener;
import e.b.a.a.d_2;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @After
    public void ownNothing() {
        d_2.owned.clear();
    }

    /**
     * Also used by HomeTest to stand the purchase screen over Home.
     */
    static IapFragment openPurchaseScreen(MainActivity activity) {
        AppStart.click(activity.findViewById(R.id.get_pro));
        return (IapFragment) AppStart.top(activity);
    }

    /**
     * Returns false at the first of levels 1 to 5 whose hint or answer is still locked, so true
     * means every row has both flags set.
     */
    static boolean allUnlocked() {
        for (int level = 1; level <= 5; level++) {
            if (!HintsTest.dao().isHintUnlocked(level) || !HintsTest.dao().isAnswerUnlocked(level)) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void getProStartsThePurchaseFlowWhichEndsUnpaid() {
        MainActivity activity = AppStart.launch();
        // With nothing owned, the flow ends USER_CANCELED and nothing may change: no pro flag, no
        // unlock, no toast, no restart, and both ads stay loaded.
        AppStart.click(openPurchaseScreen(activity).binding.getProButton);

        assertFalse(HomeTest.prefs().getBoolean("is_pro_enabled", false));
        assertFalse(HintsTest.dao().isHintUnlocked(1));
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(AppStart.top(activity) instanceof IapFragment);
        assertNotNull(activity.interstitialAd);
        assertNotNull(activity.rewardedAd);
    }

    @Test
    public void anOwnedPurchaseSetsProUnlocksEverythingAndHidesGetPro() {
        // Added before launch, so the launch alone must set pro, unlock every hint and answer and
        // hide Get Pro, with no click.
        d_2.owned.add("math_game_pro");
        MainActivity activity = AppStart.launch();

        assertTrue(HomeTest.prefs().getBoolean("is_pro_enabled", false));
        assertTrue(allUnlocked());
        assertTrue(AppStart.top(activity) instanceof Home);
        assertEquals(View.GONE, activity.findViewById(R.id.get_pro).getVisibility());
    }

    @Test
    public void aCompletedPurchaseToastsAndRestartsTheActivity() {
        MainActivity activity = AppStart.launch();
        IapFragment iap = openPurchaseScreen(activity);
        // Added after the screen opens, so it is the click's flow, and not anything at start-up,
        // that completes the purchase.
        d_2.owned.add("math_game_pro");
        AppStart.click(iap.binding.getProButton);

        // The toast text is matched exactly.
        assertEquals("Purchase Sucessful!!", ShadowToast.getTextOfLatestToast());
        assertTrue(HomeTest.prefs().getBoolean("is_pro_enabled", false));
        // A completed purchase finishes the activity and starts MainActivity again, as the started
        // intent's component shows.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void backPopsThePurchaseScreenAndItsLinksOpenPages() {
        MainActivity activity = AppStart.launch();
        IapFragment iap = openPurchaseScreen(activity);
        AppStart.click(iap.binding.privacyPolicy);
        HomeTest.assertOpens(activity, "https://policies.example/captionsappprivacypolicy/Riddles/");
        AppStart.click(iap.binding.terms);
        // The terms link opens its own page. Each assertOpens consumes one started intent, so the
        // two checks follow the two clicks in order.
        HomeTest.assertOpens(activity, "https://policies.example/captionsappprivacypolicy/FontsKeyboard/terms/");

        AppStart.click(iap.binding.backButton);
        assertTrue(AppStart.top(activity) instanceof Home);
    }

    @Test
    public void theDispatcherHandsPurchasesAndPricesToItsListenersOnTheMainThread() {
        List<String> calls = new ArrayList<>();
        // An anonymous subclass, so the test can reach notifyPrices through prices.
        var dispatcher = new PurchaseDispatcher() {
            void prices(Map<String, String> prices) { notifyPrices(prices); }
        };
        dispatcher.purchaseListeners.add(new PurchaseListener() {
            public void onPrices(Map<String, String> prices) { calls.add("prices " + prices); }
            public void onPurchaseConfirmed(PurchaseInfo info) { calls.add("confirmed " + info.productId); }
            public void onPurchaseRevoked(PurchaseInfo info) { calls.add("revoked " + info.productId); }
        });
        dispatcher.subscriptionListeners.add(new SubscriptionListener() {
            public void onPrices(Map<String, String> prices) { calls.add("subscription prices " + prices); }
            public void onSubscriptionConfirmed(PurchaseInfo info) { calls.add("subscribed " + info.productId); }
            public void onSubscriptionRevoked(PurchaseInfo info) { calls.add("unsubscribed " + info.productId); }
        });

        // The true or false argument chooses confirmed or revoked. Each notify only posts, so
        // calls stays empty until the main looper runs.
        dispatcher.notifyPurchase(new PurchaseInfo("a"), true);
        dispatcher.notifyPurchase(new PurchaseInfo("b"), false);
        dispatcher.notifySubscription(new PurchaseInfo("c"), true);
        dispatcher.notifySubscription(new PurchaseInfo("d"), false);
        dispatcher.prices(Collections.singletonMap("a", "1.00"));
        assertTrue(calls.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        // Events arrive in posting order. One price map goes to both listener kinds, the purchase
        // listener first.
        assertEquals(List.of("confirmed a", "revoked b", "subscribed c", "unsubscribed d", "prices {a=1.00}", "subscription prices {a=1.00}"), calls);
    }
}
