/*
 * Robolectric tests of the home screen. Each test launches MainActivity, clicks Home's buttons and
 * then checks four things: which fragment is on top, which raw sound the static SoundPlayer pool
 * played, which intent was started and what the about dialog shows. The static helpers prefs,
 * played and assertOpens are also called from LevelsTest, PlayTest, PurchaseTest and
 * SoundPlayerTest, so changing them affects those classes too. Flags such as is_pro_enabled and
 * game_sounds are seeded and read back through SettingsStore's prefs, which the later launches and
 * clicks in each test depend on.
 */
package com.rennenex.mathgames.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.rennenex.mathgames.math.Fragments.GameView;
import com.rennenex.mathgames.math.Fragments.Home;
import com.rennenex.mathgames.math.Fragments.IapFragment;
import com.rennenex.mathgames.math.Fragments.LevelsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.audio.SettingsStore;
import app.audio.SoundPlayer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Builds a new SettingsStore on the Robolectric application only to reach its prefs field.
     * Callers use it both to seed flags before a launch or click and to read back what a click
     * stored.
     */
    static SharedPreferences prefs() {
        return new SettingsStore(RuntimeEnvironment.getApplication()).prefs;
    }

    /**
     * Robolectric's drawable shadow records the resource id a drawable was created from. This lets
     * icon and image checks compare against R.drawable ids instead of pixels.
     */
    static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Reads the static SoundPlayer.pool, whose record of playbacks accumulates. Callers clear it
     * before the click they want to judge.
     */
    static boolean played(int rawId) {
        return shadowOf(SoundPlayer.pool).wasResourcePlayed(rawId);
    }

    /** Checks that the last thing started is a VIEW intent for the url. */
    static void assertOpens(MainActivity activity, String url) {
        // If nothing was started, Robolectric returns null here and the next line fails the test
        // with an exception rather than an assertion message.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void playOpensGameViewAtTheCurrentLevelWithTheKeySound() {
        MainActivity activity = AppStart.launch();
        // Level 1 is unlocked from the start, so after this call the level Play is expected to
        // open is 2.
        MainActivity.database.getLevelsDao().setLevelUnlocked(2, true);
        // the level is read when Home's view is built: go to the levels and back home
        AppStart.click(activity.findViewById(R.id.button));
        AppStart.click(activity.findViewById(R.id.back_button));
        // Drops any sounds from the two navigation clicks, so the last assertion is about the Play
        // click alone.
        shadowOf(SoundPlayer.pool).clearPlayed();

        AppStart.click(activity.findViewById(R.id.button2));

        // The cast doubles as an assertion: any other fragment on top fails with
        // ClassCastException.
        GameView game = (GameView) AppStart.top(activity);
        assertEquals(2, game.currentLevel);
        assertEquals("Level 2", ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
        // The puzzle image must come from the riddle_2 drawable, checked through the resource id
        // it was created from.
        assertEquals(R.drawable.riddle_2, resId(((ImageView) activity.findViewById(R.id.puzzleImage)).getDrawable()));
        assertTrue(played(R.raw.standard_keypress));
    }

    @Test
    public void levelsAndGetProOpenTheirScreens() {
        MainActivity activity = AppStart.launch();
        AppStart.click(activity.findViewById(R.id.button));
        assertTrue(AppStart.top(activity) instanceof LevelsFragment);

        // Relaunches instead of navigating back, so the Get Pro click starts from a freshly built
        // Home.
        activity = AppStart.launch();
        AppStart.click(activity.findViewById(R.id.get_pro));
        assertTrue(AppStart.top(activity) instanceof IapFragment);
    }

    @Test
    public void aboutShowsVersionProStatusAndPrivacyLink() {
        MainActivity activity = AppStart.launch();
        AppStart.click(activity.findViewById(R.id.about_button));
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("version 1.0.7", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // With is_pro_enabled unset, the status is only checked not to read Pro Enabled, so any
        // other wording passes.
        assertFalse(((TextView) about.findViewById(R.id.pro_status)).getText().toString().equals("Pro Enabled"));

        // textView5 is the privacy link inside the dialog; its click must start a VIEW intent for
        // the privacy policy page.
        AppStart.click(about.findViewById(R.id.textView5));
        assertOpens(activity, "https://policies.example/captionsappprivacypolicy/Riddles/");

        // commit writes synchronously, so the dialog built by the next about click already sees
        // the flag.
        prefs().edit().putBoolean("is_pro_enabled", true).commit();
        AppStart.click(activity.findViewById(R.id.about_button));
        TextView status = ShadowDialog.getLatestDialog().findViewById(R.id.pro_status);
        assertEquals("Pro Enabled", status.getText().toString());
        // Besides the text, the pro status must take colorPrimaryDark, resolved through the
        // activity's theme-aware getColor.
        assertEquals(activity.getColor(R.color.colorPrimaryDark), status.getCurrentTextColor());
    }

    @Test
    public void soundButtonFlipsThePreferenceAndIconAndSilencesSounds() {
        MainActivity activity = AppStart.launch();
        MaterialButton sound = activity.findViewById(R.id.game_sounds);
        assertEquals(R.drawable.ic_sound, resId(sound.getIcon()));

        AppStart.click(sound);
        // game_sounds true means muted. The default passed to getBoolean is the opposite of the
        // expected value, so a missing key fails too, as at 116.
        assertTrue(prefs().getBoolean("game_sounds", false));
        assertEquals(R.drawable.ic_sound_off, resId(sound.getIcon()));
        shadowOf(SoundPlayer.pool).clearPlayed();
        // The about click normally plays the key sound (as at 119); while muted it must play
        // nothing.
        AppStart.click(activity.findViewById(R.id.about_button));
        assertFalse(played(R.raw.standard_keypress));

        AppStart.click(sound);
        assertFalse(prefs().getBoolean("game_sounds", true));
        assertEquals(R.drawable.ic_sound, resId(sound.getIcon()));
        AppStart.click(activity.findViewById(R.id.about_button));
        assertTrue(played(R.raw.standard_keypress));
    }

    @Test
    public void rateUsOpensTheStorePage() {
        MainActivity activity = AppStart.launch();
        AppStart.click(activity.findViewById(R.id.rate_us));
        assertOpens(activity, "https://play.google.com/store/apps/details?id=com.example.mathgames.math");
    }

    @Test
    public void getProIsHiddenForProAndOnAPurchaseUpdate() {
        MainActivity activity = AppStart.launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.get_pro).getVisibility());
        // Setting 1 on purchaseUpdate while Home is showing must hide Get Pro at once, with no
        // relaunch.
        activity.viewModel.purchaseUpdate.setValue(1);
        assertEquals(View.GONE, activity.findViewById(R.id.get_pro).getVisibility());

        // an update while the purchase screen stands over Home, whose view is gone, shows on return
        activity = AppStart.launch();
        // Opens the purchase screen over Home, so Home's view does not exist when the update
        // arrives.
        IapFragment iap = PurchaseTest.openPurchaseScreen(activity);
        activity.viewModel.purchaseUpdate.setValue(1);
        // Going back rebuilds Home's view, and that new view must already reflect the earlier
        // update.
        AppStart.click(iap.binding.backButton);
        assertTrue(AppStart.top(activity) instanceof Home);
        assertEquals(View.GONE, activity.findViewById(R.id.get_pro).getVisibility());

        // Committed before launch, so Home starts with Get Pro gone without any purchase update.
        prefs().edit().putBoolean("is_pro_enabled", true).commit();
        activity = AppStart.launch();
        assertTrue(AppStart.top(activity) instanceof Home);
        assertEquals(View.GONE, activity.findViewById(R.id.get_pro).getVisibility());
    }
}
