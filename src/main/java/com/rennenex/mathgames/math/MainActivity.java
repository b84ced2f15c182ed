/*
 * Main screen of the math game. It ties navigation to a prepackaged level database, a pro unlock
 * sold through in-app billing, and interstitial and rewarded ads. onCreate builds the shared
 * state, registers the purchase listener, starts the ads SDK and then observes three view model
 * requests: buy, next level and hint or answer. The "is_pro_enabled" preference, read with a
 * default of false, decides whether ads are loaded and shown. A hint or answer that is still
 * locked costs a rewarded ad, and an unlocked one opens the hints screen at once with its
 * arguments in levelArgs.
 */
package com.rennenex.mathgames.math;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.rennenex.mathgames.math.Database.LevelsDatabaseClass;
import com.rennenex.mathgames.math.Fragments.CorrectAnswerFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import d.w.t;

import e.b.a.a.p;
import e.c.b.b.a.f_2;
import e.c.b.b.e.a.cq;
import e.c.b.b.e.a.d90;
import e.c.b.b.e.a.dq;
import e.c.b.b.e.a.e20;
import e.c.b.b.e.a.eq;
import e.c.b.b.e.a.fq;
import e.c.b.b.e.a.m80;
import e.c.b.b.e.a.nm;
import e.c.b.b.e.a.nn;
import e.c.b.b.e.a.rr;
import e.c.b.b.e.a.tq;
import e.c.b.b.e.a.v80;
import e.c.b.b.e.a.yp;
import e.c.b.b.e.a.z10;
import e.c.b.b.e.a.z80;
import e.c.b.b.e.a.zb0;
import e.c.b.b.e.a.zp;
import app.billing.BillingDelegate;
import app.billing.IapConnector;
import app.billing.PurchaseInfo;
import app.billing.PurchaseListener;

import app.ads.ActivityListener;
import app.ads.InterstitialLoadCallback;
import app.ads.RewardedLoadCallback;
import app.audio.SettingsStore;
import app.audio.SoundPlayer;
import app.viewmodel.GameViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity
{

    /**
     * Static and replaced on every onCreate; the observers and the purchase listener reach it
     * through this field.
     */
    public static LevelsDatabaseClass database;
    public SettingsStore prefs;
    public NavHostFragment navHostFragment;
    /**
     * One Bundle reused for every hints navigation; openHintsFragment overwrites both of its keys
     * before each navigate call.
     */
    public Bundle levelArgs;

    /* Implemented by the answer screen that moves on to the next level */
    public interface AnswerFragmentHost
    {
    }

    /**
     * Cast to CorrectAnswerFragment when no interstitial is shown, so it must be set before a
     * next-level request reaches launchIntersitialAd.
     */
    public AnswerFragmentHost answerFragment;


    // interstitial ads
    public e.c.b.b.a.a0.a interstitialAd;

    /* shows the interstitial ad, or moves on to the next level
       for pro users or when no ad is loaded */
    public void launchIntersitialAd(Integer level) {
        // An ad is shown only when one is loaded and pro is off; in every other case the answer
        // fragment moves on to the next level at once.
        if (interstitialAd != null && !prefs.prefs.getBoolean("is_pro_enabled", false)) {
            interstitialAd.b(this);
        } else {
            ((CorrectAnswerFragment) answerFragment).goToNextLevel();
        }
    }

    // rewarded ads
    public e.c.b.b.a.f0.a rewardedAd;
    public final void loadRewardedAd() {
        // Build an ad request.
        yp builder = new yp();
        builder.d.add("YOUR_TEST_DEVICE_ID");
        zp request = new zp(builder);

        RewardedLoadCallback loadCallback = new RewardedLoadCallback(this);
        t.k(this, "Context cannot be null.");
        t.k("YOUR_REWARDED_AD_UNIT_ID", "AdUnitId cannot be null.");
        t.k(loadCallback, "LoadCallback cannot be null.");
        v80 rewarded = new v80(this, "YOUR_REWARDED_AD_UNIT_ID");
        try {
            m80 service = rewarded.a;
            // With no rewarded.a, nothing is requested and loadCallback is never called from here.
            if (service != null) {
                service.M4(nm.a.a(rewarded.b, request), new z80(loadCallback, rewarded));
            }
        } catch (RemoteException e) {
            // The RemoteException is logged and not rethrown, so a failed load does not reach the
            // caller.
            t.i2("#007 Could not call remote method.", e);
        }
    }

    /* shows the rewarded ad; earning the reward opens the hints screen */
    public final void showRewardedAd(int[] arr) {
        if (rewardedAd != null) {
            // The lambda captures arr, so the reward opens the hints screen for the same level and
            // kind that were requested.
            e.c.b.b.a.p rewardListener = rewardItem -> { openHintsFragment(arr); };
            // attach the reward listener and show the ad over this activity
            v80 rewarded = (v80) rewardedAd;
            d90 callback = rewarded.c;
            // The listener is set on rewarded.c before i1 and M are called, so a reward earned
            // while the ad is showing reaches it.
            callback.o = rewardListener;
            try {
                m80 service = rewarded.a;
                if (service != null) {
                    // Runs only when rewarded.a is set; otherwise nothing is shown and no toast
                    // appears, because the toast covers only a null rewardedAd.
                    service.i1(callback);
                    rewarded.a.M(new e.c.b.b.c.b<>(this));
                }
            } catch (RemoteException e) {
                t.i2("#007 Could not call remote method.", e);
            }
        } else
            Toast.makeText(this, "Ad not loaded yet !", Toast.LENGTH_SHORT).show();
    }

    /* loads the ads once the Mobile Ads SDK is ready, unless the pro version is enabled */
    public void onAdsInitialized(e.c.b.b.a.y.b status) {
        // The status argument is not read; with pro enabled neither ad is loaded, so both ad
        // fields stay as they were.
        if (!prefs.prefs.getBoolean("is_pro_enabled", false)) {
            f_2.a requestBuilder = new f_2.a();
            e.c.b.b.a.a0.a.a(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new f_2(requestBuilder), new InterstitialLoadCallback(this));
            loadRewardedAd();
        }
    }



    public GameViewModel viewModel;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // initialize the sound pool and prefs instances
        if (SoundPlayer.instance == null) {
            // The sound player is built only when none exists; onDestroy clears it, so a recreated
            // activity builds a fresh one.
            SoundPlayer.instance = new SoundPlayer(this);
        }
        // prefs must exist before the ads block below, because that block can call
        // onAdsInitialized, which reads prefs, before onCreate returns.
        prefs = new SettingsStore(this);
        // initialize the view model
        viewModel = new ViewModelProvider(this).get(GameViewModel.class);

        // initialize room database
        RoomDatabase.Builder<LevelsDatabaseClass> databaseBuilder = Room.databaseBuilder(
                getApplicationContext(),
                LevelsDatabaseClass.class,
                "LevelsDatabase");
        // On first open the database is copied from the asset, so level rows exist before any DAO
        // read or write.
        databaseBuilder.createFromAsset("database/LevelsDatabase.db");
        // Needed because the DAO is called on the main thread, in the hint or answer observer and
        // in the purchase listener.
        databaseBuilder.allowMainThreadQueries();
        database = databaseBuilder.build();

        // initialize billing client
        IapConnector BillingClient = new IapConnector(this, Collections.singletonList("math_game_pro"),
                Collections.emptyList(), Collections.emptyList(),
                "YOUR_LICENSE_KEY",
                true);

        // subscribe to the purchase service event stream
        BillingClient.getDelegate().purchaseListeners.add(new PurchaseListener()
        {
            // A confirmed purchase sets pro and unlocks every hint and answer. After that the hint
            // or answer observer never asks for a rewarded ad.
            @Override
            public void onPurchaseConfirmed(PurchaseInfo ownedPurchase)
            {
                // update prefs when the user owns the product
                prefs.saveBoolean("is_pro_enabled", true);

                database.getLevelsDao().setAllHintsUnlocked(true);
                database.getLevelsDao().setAllAnswersUnlocked(true);

                // notify the view model of the unlock
                viewModel.purchaseUpdate.setValue(1);
            }

            // Prices are not used.
            @Override
            public void onPrices(Map<String, String> map) {}

            @Override
            public void onPurchaseRevoked(PurchaseInfo purchase)
            {
                // handlePurchase checks the product id and then restarts the activity.
                handlePurchase(MainActivity.this, purchase);
            }
        });

        // Mobile Ads SDK
        ActivityListener listener = new ActivityListener(this);
        // Three cases under the settingManager.b lock: if d_5 is set, the listener is only queued;
        // if e_4 is set, onAdsInitialized runs at once with the current status; otherwise d_5 is
        // set, the listener is queued and initialization starts here.
        fq settingManager = fq.a();

        synchronized (settingManager.b) {
            if (settingManager.d_5) {
                fq.a().a_5.add(listener);
            }

            else if (settingManager.e_4) {
                e.c.b.b.a.y.b initializationStatus = settingManager.c();
                // This call is synchronous, so ad loading can start inside onCreate, before
                // navHostFragment and the observers are set up.
                listener.activity.onAdsInitialized(initializationStatus);
            }

            else {
                // The flag is set before the start calls, so another onCreate that gets the lock
                // afterwards only queues its listener.
                settingManager.d_5 = true;
                fq.a().a_5.add(listener);

                try {
                    // Initialize google mobile ads sdk
                    if (z10.b == null) {
                        // A single z10 instance is created lazily and kept in z10.b for later
                        // calls.
                        z10.b = new z10();
                    }
                    z10.b.a(this, null);

                    settingManager.d(this);

                    settingManager.c.a3(new eq(settingManager));

                    settingManager.c.I2(new e20());
                    settingManager.c.b();
                    settingManager.c.E2(null, new e.c.b.b.c.b<>(null));
                    // The request configuration is sent only when at least one of its two fields
                    // differs from -1.
                    if (settingManager.f.a != -1 || settingManager.f.b != -1) {
                        e.c.b.b.a.q requestConfiguration = settingManager.f;
                        try {
                            settingManager.c.L0(new tq(requestConfiguration));
                        } catch (RemoteException e) {
                            // A failure here is logged, and initialization continues with the
                            // calls below.
                            t.Y1("Unable to set request configuration parcel.", e);
                        }
                    }

                    rr.a(this);
                    if (!nn.d.c.a(rr.c3).booleanValue() &&
                            !settingManager.b().endsWith("0")) {

                        t.W1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new dq(settingManager);
                        // When this branch runs, the listener is handed to the posted cq instead
                        // of being called inside this block.
                        zb0.b.post(new cq(settingManager, listener));

                    }

                } catch (RemoteException e) {
                    // A RemoteException anywhere in the start sequence is logged and not rethrown,
                    // so onCreate goes on to navigation and the observers.
                    t.f2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }


        // initialize a NavHostFragment here to find a nav controller later
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        // initialize a Bundle that holds values for the HintsAnswer frgament
        levelArgs = new Bundle();


        // observe the requests coming from the view model
        Observer<Integer> buyObserver = i -> buyPro(BillingClient, i);

        // The Integer from nextLevelRequest is passed as the level argument.
        Observer<Integer> nextLevelObserver = this::launchIntersitialAd;

        // arr[0] is the level and arr[1] picks hint when 0, answer for any other value. For
        // example, {5, 1} checks isAnswerUnlocked(5): if it is locked a rewarded ad is shown, and
        // if not the hints screen opens with level 5 and kind 1.
        Observer<int[]> hintsAnswerObserver = arr -> {
            boolean isNeeded = false;
            if(arr[1] == 0)
                isNeeded = !MainActivity.database.getLevelsDao().isHintUnlocked(arr[0]);
            else
                isNeeded = !MainActivity.database.getLevelsDao().isAnswerUnlocked(arr[0]);

            if(isNeeded)
                showRewardedAd(arr);
            else
                openHintsFragment(arr);

        };


        // All three observers are registered with this activity as the lifecycle owner, so each
        // onCreate registers them again on the view model.
        viewModel.hintsAnswerRequest.observe(this, hintsAnswerObserver);
        viewModel.buyRequest.observe(this, buyObserver);
        viewModel.nextLevelRequest.observe(this, nextLevelObserver);
    }




    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // release the sound pool
        SoundPlayer.instance = null;
        // The null check keeps a second onDestroy from releasing an already released pool, and
        // nulling it stops later use of the released pool.
        if (SoundPlayer.pool != null) {
            SoundPlayer.pool.release();
            SoundPlayer.pool = null;
        }
    }



    public static void handlePurchase(MainActivity activity, PurchaseInfo purchase)
    {
        // Only math_game_pro is handled; any other product id is ignored without a toast.
        if (purchase.productId.equals(("math_game_pro")))
        {

            // The restart reruns onCreate with pro set, so onAdsInitialized skips loading both ads
            // and launchIntersitialAd goes straight to the next level.
            activity.prefs.saveBoolean("is_pro_enabled", true);
            Toast.makeText(activity, "Purchase Sucessful!!", Toast.LENGTH_SHORT).show();
            // restart the activity
            try
            {
                // The activity finishes before the same intent is started again, and any exception
                // thrown by either call is swallowed.
                activity.finish();
                activity.startActivity(activity.getIntent());
            }
            catch (Exception e)
            {

            }
        }
    }


    // starts the purchase flow for the pro version
    public void buyPro(IapConnector billingConnector, Integer request)
    {
        // Only request 0 starts a purchase; any other value does nothing.
        if (request.intValue() == 0)
        {
            BillingDelegate service = (BillingDelegate) billingConnector.getDelegate();
            // When the product is unknown, nothing is bought and a message is logged only in debug
            // mode.
            if (!service.isProductKnown("math_game_pro"))
            {
                if (service.debug)
                {
                    Log.d("GoogleBillingService", "buy. Google billing service is not ready yet.");
                }
            }
            else
            {
                app.billing.DetailsCallback onDetails = new app.billing.DetailsCallback(service, this);
                kotlin.jvm.functions.Function1 detailsCallback = onDetails;
                e.b.a.a.d_2 client = service.billingClient;
                // The details are used only when the client exists and a() is true; otherwise
                // onDetails gets null below.
                if (client != null && client.a())
                {
                    // Details cached in skuDetailsMap are used directly, and only a cache miss
                    // queries the billing client.
                    p details = service.skuDetailsMap.get("math_game_pro");
                    if (details != null)
                    {
                        onDetails.invoke(details);
                    }
                    else
                    {
                        // query the product details before buying
                        List skus = kotlin.collections.CollectionsKt.listOf("math_game_pro");
                        ArrayList skuList = new ArrayList<>(skus);
                        e.b.a.a.d_2 queryClient = service.billingClient;
                        e.b.a.a.q params = new e.b.a.a.q();
                        // The query asks for the single product as the "inapp" type, and its
                        // result goes to handleSkuDetails with the same callback.
                        params.a = "inapp";
                        params.b = skuList;
                        queryClient.b(params, (result, skuDetailsList) -> BillingDelegate.handleSkuDetails(service, "math_game_pro", detailsCallback, result, skuDetailsList));
                    }
                }
                else
                {
                    if (service.debug)
                    {
                        Log.d("GoogleBillingService", "buy. Google billing service is not ready yet.");
                    }
                    // onDetails is called even when the client is not ready, with null, so the
                    // callback has to handle missing details.
                    onDetails.invoke(null);
                }
            }
        }
    }


    /**
     * navHostFragment must already be set, and arr needs at least two entries in the same layout
     * the hint or answer observer uses.
     */
    public final void openHintsFragment(int[] arr){
        // update the hinthanswerfragment levelargs
        levelArgs.putInt("current_level", arr[0]);
        levelArgs.putInt("hint_or_answer", arr[1]);
        // navigate to the hintsanswer fragment
        navHostFragment.getNavController().navigate(R.id.hintsAnswerFragment, levelArgs);
    }

}
