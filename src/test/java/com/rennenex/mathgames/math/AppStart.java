package com.rennenex.mathgames.math;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.audio.SoundPlayer;

/**
 * Starts the app in Robolectric, its host here, as the launcher would, and prints what the first
 * screen shows. Run it with the README's start command; the tests use {@link #launch()}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Launches SplashScreen, lets the intent it starts open MainActivity, and returns that. */
    public static MainActivity launch() {
        // as on a device whose alarm volume is up, and in a new process, where the sound player
        // that MainActivity keeps in a static field is built again
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_ALARM, audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
        SoundPlayer.instance = null;
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Robolectric records the intent instead of starting the activity, so MainActivity is
        // built from it by hand.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the work posted during setup so that the first screen is in place before a test
        // looks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The fragment that the nav host shows on top: a dialog destination when one is open. */
    public static Fragment top(MainActivity activity) {
        List<Fragment> fragments = activity.navHostFragment.getChildFragmentManager().getFragments();
        // The last fragment added is on top; an empty list throws here.
        return fragments.get(fragments.size() - 1);
    }

    /** Clicks the view and runs what the click posts on the main thread. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() {
        MainActivity activity = launch();
        // A null primary navigation fragment would throw here.
        System.out.println("Screen: " + activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    static void print(View view) {
        // A hidden view hides its whole subtree, so its children are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids from the app's own resources (package byte 0x7f) are printed by entry name;
        // framework ids and ids without a resource are skipped.
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + " (" + view.getClass().getSimpleName() + ")" + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
