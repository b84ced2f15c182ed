/*
 * Checks SoundPlayer.play by index against the five raw sounds through Robolectric's SoundPool
 * shadow. Each valid index plays its sound once, and index 5 plays nothing. Nothing plays while
 * game_sounds is true, nor after the pool is rebuilt with the alarm stream at zero volume.
 */
package com.rennenex.mathgames.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import app.audio.SoundPlayer;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {

    /**
     * Index i passed to play must sound SOUNDS[i]; the test asserts this order exactly.
     */
    static final int[] SOUNDS = {R.raw.standard_keypress, R.raw.return_keypress, R.raw.correct, R.raw.wrong, R.raw.delete};

    static int playCount(ShadowSoundPool pool) {
        int count = 0;
        for (int sound : SOUNDS) {
            count += pool.getResourcePlaybacks(sound).size();
        }
        return count;
    }

    @Test
    public void playsTheSoundOfEachIndexUnlessSilencedOrOutOfRange() {
        Context app = RuntimeEnvironment.getApplication();
        AudioManager audio = app.getSystemService(AudioManager.class);
        // The alarm stream is set to full volume before the player is built; the last block shows
        // that at volume 0 nothing plays.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
        new SoundPlayer(app);
        ShadowSoundPool pool = shadowOf(SoundPlayer.pool);
        for (int index = 0; index < SOUNDS.length; index++) {
            SoundPlayer.play(index, app);
            assertEquals(1, pool.getResourcePlaybacks(SOUNDS[index]).size());
        }
        // 5 is one past the last index, so the total across all sounds must stay at 5.
        SoundPlayer.play(5, app);
        assertEquals(5, playCount(pool));

        // True mutes the player, so index 0 adds no playback and the total stays 5.
        HomeTest.prefs().edit().putBoolean("game_sounds", true).commit();
        SoundPlayer.play(0, app);
        assertEquals(5, playCount(pool));

        HomeTest.prefs().edit().putBoolean("game_sounds", false).commit();
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0);
        // A new SoundPlayer replaces the static pool, so the shadow is fetched again rather than
        // reusing the old one.
        new SoundPlayer(app);
        SoundPlayer.play(0, app);
        assertTrue(shadowOf(SoundPlayer.pool).getResourcePlaybacks(SOUNDS[0]).isEmpty());
    }
}
