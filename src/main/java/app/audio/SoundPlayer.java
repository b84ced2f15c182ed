/*
 * Loads five sound effects into a one-stream SoundPool when constructed, then plays them by index
 * at a volume derived from the alarm stream. Playback is skipped when the game_sounds preference
 * read from the package-named preferences file is true, or when the volume is not positive.
 */
package app.audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import com.rennenex.mathgames.math.R;

/**
 * Holds static state shared by every instance: each construction releases the previous pool and
 * overwrites soundIds, pool and volume, and play() only works once a constructor has run.
 */
public class SoundPlayer {

    public static int[] soundIds;
    public static SoundPool pool;
    public static float volume;
    public static SoundPlayer instance;

    public Context context;

    public SoundPlayer(Context context) {
        this.context = context;
        soundIds = new int[5];
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(1); // only one sound at the time
        // Releases the pool left by an earlier construction before replacing it, so its native
        // resources are freed and play() always uses the newest pool.
        if (pool != null) pool.release();
        pool = builder.build();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            Log.e("a", "Can't access AudioManager!");
            // A zero volume makes play() return without playing anything.
            volume = 0;
        } else {
            float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
            // Gives a fraction from 0 to 1; for example, an alarm volume of 5 out of 7 gives about
            // 0.71.
            volume = actualVolume / maxVolume;
        }
        // load returns a sample id at once while decoding goes on in the background. The order
        // here must match the indexes documented on play().
        soundIds[0] = pool.load(context, R.raw.standard_keypress, 1);
        soundIds[1] = pool.load(context, R.raw.return_keypress, 1);
        soundIds[2] = pool.load(context, R.raw.correct, 1);
        soundIds[3] = pool.load(context, R.raw.wrong, 1);
        soundIds[4] = pool.load(context, R.raw.delete, 1);
    }

    /**
     * whatToPlay indexes soundIds: 0 standard keypress, 1 return keypress, 2 correct, 3 wrong, 4
     * delete.
     */
    public static void play(int whatToPlay, Context context) {
        if (soundIds == null) {
            Log.e("a", "sm is null, this should not happened!");
        } else if (pool == null) {
            Log.e("a", "SoundPool is null, this should not happened!");
        } else if (soundIds.length <= whatToPlay) {
            Log.e("a", "No sound with index = " + whatToPlay);
        } else {
            String packageName = context.getPackageName();
            // The file is read on every call, so a change to the setting takes effect on the next
            // sound.
            SharedPreferences prefs = context.getSharedPreferences(packageName + "_preferences",
                    Context.MODE_PRIVATE);
            boolean silent = prefs.getBoolean("game_sounds", false);
            if (silent) return;
            // Written as !(volume > 0) so that NaN, which comes from a zero maximum volume, also
            // stops playback.
            if (!(volume > 0)) return;
            // Uses equal left and right volume, priority 1, no looping (0) and normal rate (1).
            pool.play(soundIds[whatToPlay], volume, volume, 1, 0, 1);
        }
    }
}
