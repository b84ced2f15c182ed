/*
 * Checks the state right after launch: Home on top with its six buttons visible, the levels
 * database holding five rows with only one unlocked, and both interstitial and rewarded ads
 * loaded.
 */
package com.rennenex.mathgames.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rennenex.mathgames.math.Fragments.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainActivityWithHomeTheDatabaseAndLoadedAds() {
        MainActivity activity = AppStart.launch();

        assertTrue(AppStart.top(activity) instanceof Home);
        for (int id : new int[] {R.id.button2, R.id.button, R.id.get_pro, R.id.about_button, R.id.game_sounds, R.id.rate_us}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // These counts are the starting point the other tests build on; PlayTest, for one, unlocks
        // levels from 2 upward.
        assertEquals(5, MainActivity.database.getLevelsDao().getLevelCount());
        assertEquals(1, MainActivity.database.getLevelsDao().getUnlockedLevelCount());
        assertNotNull(activity.interstitialAd);
        assertNotNull(activity.rewardedAd);
    }
}
