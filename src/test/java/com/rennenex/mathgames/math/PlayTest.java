/*
 * Plays levels through the UI: typing on the number keyboard, clearing the field, checking wrong
 * and right answers, and the correct-answer dialog. It also covers how its continue button treats
 * the interstitial ad, and the screen after the last level. openLevel, type and solve click the
 * same controls a player would, and each test starts from a new launch. The answers typed are 7,
 * 9, 20 and 15 for levels 1, 2, 4 and 5; LevelDaoTest confirms the stored numbers for levels 1 and
 * 5.
 */
package com.rennenex.mathgames.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rennenex.mathgames.math.Fragments.CorrectAnswerFragment;
import com.rennenex.mathgames.math.Fragments.GameView;
import com.rennenex.mathgames.math.Fragments.Home;
import com.rennenex.mathgames.math.Fragments.IapFragment;
import com.rennenex.mathgames.math.Fragments.LevelsFragment;
import com.rennenex.mathgames.math.Fragments.MaximumGameLevelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.audio.SoundPlayer;
import e.c.d.l.i_2;
import e.c.d.l.j.g.r;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /** Starts the app, unlocks the levels up to the given one and opens it from the grid. */
    static MainActivity openLevel(int level) {
        MainActivity activity = AppStart.launch();
        // Starts at 2 because level 1 is already unlocked, so openLevel(1) unlocks nothing.
        for (int i = 2; i <= level; i++) {
            MainActivity.database.getLevelsDao().setLevelUnlocked(i, true);
        }
        AppStart.click(activity.findViewById(R.id.button));
        AppStart.click(LevelsTest.levelButton(activity, level));
        // Clears sounds from the clicks on the way in, so later sound checks see only what the
        // test itself triggers.
        shadowOf(SoundPlayer.pool).clearPlayed();
        return activity;
    }

    static GameView game(MainActivity activity) {
        return (GameView) AppStart.top(activity);
    }

    /** Types the digits on the number keyboard. */
    static void type(MainActivity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            // Keys are found by the resource names button0 to button9, so typing "12" clicks
            // button1 then button2. Each digit key has to keep that id name.
            int id = activity.getResources().getIdentifier("button" + digit, "id", activity.getPackageName());
            AppStart.click(game(activity).binding.keyboard.findViewById(id));
        }
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** Solves the level and returns the correct-answer dialog. */
    static CorrectAnswerFragment solve(MainActivity activity, int level, String answer) {
        type(activity, answer);
        AppStart.click(game(activity).binding.checkAnswerButton);
        // The cast fails unless the checked answer opened the correct-answer dialog.
        return (CorrectAnswerFragment) AppStart.top(activity);
    }

    @Test
    public void keysTypeDigitsAndTheClearIconEmptiesTheField() {
        MainActivity activity = openLevel(1);
        type(activity, "12");
        assertEquals("12", game(activity).binding.editText.getText().toString());
        assertTrue(HomeTest.played(R.raw.standard_keypress));

        AppStart.click(game(activity).binding.outlinedTextField.findViewById(R.id.text_input_end_icon));
        assertEquals("", game(activity).binding.editText.getText().toString());
        assertTrue(HomeTest.played(R.raw.delete));
    }

    @Test
    public void checkIgnoresAnEmptyFieldShakesOnAWrongAnswerAndUnlocksOnTheRightOne() {
        MainActivity activity = openLevel(1);
        // With an empty field, the check must do nothing: no shake animation on the image and no
        // screen change.
        game(activity).binding.checkAnswerButton.performClick();
        assertNull(game(activity).binding.puzzleImage.getAnimation());
        assertTrue(AppStart.top(activity) instanceof GameView);

        type(activity, "5");
        game(activity).binding.checkAnswerButton.performClick();
        // A wrong answer sets an animation on the puzzle image, plays the wrong sound and leaves
        // level 2 locked.
        assertNotNull(game(activity).binding.puzzleImage.getAnimation());
        assertTrue(HomeTest.played(R.raw.wrong));
        assertFalse(MainActivity.database.getLevelsDao().isLevelUnlocked(2));

        // The field still holds 5, so it is cleared first; typing 7 on top of it would check 57.
        AppStart.click(game(activity).binding.outlinedTextField.findViewById(R.id.text_input_end_icon));
        CorrectAnswerFragment dialog = solve(activity, 1, "7");
        assertTrue(MainActivity.database.getLevelsDao().isLevelUnlocked(2));
        // The dialog names the level just solved and the one that follows.
        assertEquals("Level 1", text(dialog, R.id.completed_level));
        assertEquals("Level 2", text(dialog, R.id.next_level));
        assertTrue(HomeTest.played(R.raw.correct));
    }

    @Test
    public void backGoesHomeAndHintsLeftOpensThePurchaseScreenUnlessPro() {
        MainActivity activity = openLevel(1);
        AppStart.click(game(activity).binding.backButton);
        assertTrue(AppStart.top(activity) instanceof Home);

        activity = openLevel(1);
        AppStart.click(game(activity).binding.hintsLeftButton);
        assertTrue(AppStart.top(activity) instanceof IapFragment);

        // Committed before openLevel relaunches, so the game screen is built with the pro flag
        // set.
        HomeTest.prefs().edit().putBoolean("is_pro_enabled", true).commit();
        activity = openLevel(1);
        assertEquals(View.GONE, game(activity).binding.hintsLeftButton.getVisibility());
    }

    @Test
    public void continueAfterAnOddLevelGoesStraightOn() {
        MainActivity activity = openLevel(1);
        // Keeps the loaded ad object, so the identity check at the end shows it was neither used
        // nor replaced.
        Object ad = activity.interstitialAd;
        AppStart.click(solve(activity, 1, "7").binding.continueButton);
        assertEquals(2, game(activity).currentLevel);
        assertEquals("Level 2", game(activity).binding.levelTitle.getText().toString());
        // After odd level 1, continue moves straight to level 2 and the same ad object stays in
        // place.
        assertTrue(ad == activity.interstitialAd);
    }

    @Test
    public void continueAfterAnEvenLevelShowsTheInterstitialWhoseDismissalGoesOn() {
        MainActivity activity = openLevel(2);
        Object ad = activity.interstitialAd;
        CorrectAnswerFragment dialog = solve(activity, 2, "9");
        // After even level 2, continue shows the progress bar, hides itself and takes the ad out
        // of interstitialAd while it is shown.
        dialog.binding.continueButton.performClick();
        assertEquals(View.VISIBLE, dialog.binding.progressBar.getVisibility());
        assertEquals(View.GONE, dialog.binding.continueButton.getVisibility());
        assertNull(activity.interstitialAd);

        // Running the main looper lets the dismissal go through. That moves the game to level 3
        // and leaves a new, different ad object in the field.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, game(activity).currentLevel);
        assertNotNull(activity.interstitialAd);
        assertNotSame(ad, activity.interstitialAd);
    }

    @Test
    public void continueAfterAnEvenLevelGoesOnAtOnceWithNoInterstitialOrForPro() {
        MainActivity activity = openLevel(2);
        // With no ad loaded, the even-level continue must go on at once instead of waiting for a
        // dismissal.
        activity.interstitialAd = null;
        AppStart.click(solve(activity, 2, "9").binding.continueButton);
        assertEquals(3, game(activity).currentLevel);

        activity = openLevel(4);
        Object ad = activity.interstitialAd;
        // Set after the level is open and before continue, so the flag is read when continuing;
        // the ad then stays untouched.
        HomeTest.prefs().edit().putBoolean("is_pro_enabled", true).commit();
        AppStart.click(solve(activity, 4, "20").binding.continueButton);
        assertEquals(5, game(activity).currentLevel);
        assertTrue(ad == activity.interstitialAd);
    }

    @Test
    public void goingOnFromAClosedDialogIsRecordedAsANonFatalReport() {
        MainActivity activity = openLevel(1);
        CorrectAnswerFragment dialog = solve(activity, 1, "7");
        // Closes the dialog and lets the main looper finish, so goToNextLevel below runs on a
        // dialog that is already gone.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The list of r entries that the reports are read from. Its size is taken first because
        // earlier entries may already be present.
        List<r> reports = e.c.d.g_2.b().d_5.a(i_2.class).a.f.a;
        int before = reports.size();

        dialog.goToNextLevel();
        assertEquals(before + 1, reports.size());
        // The new entry's b field holds an IllegalStateException, and the game must stay on level
        // 1 rather than advancing.
        assertTrue(reports.get(before).b instanceof IllegalStateException);
        assertEquals(1, game(activity).currentLevel);
    }

    @Test
    public void theLastLevelOpensTheMaximumLevelScreen() {
        MainActivity activity = openLevel(5);
        // Level 5 is the last of the five rows, so the right answer opens MaximumGameLevelFragment
        // instead of the correct-answer dialog.
        type(activity, "15");
        AppStart.click(game(activity).binding.checkAnswerButton);
        MaximumGameLevelFragment last = (MaximumGameLevelFragment) AppStart.top(activity);
        assertTrue(HomeTest.played(R.raw.correct));

        // Rate us on this screen must open the same store page that Home's rate button opens.
        AppStart.click(last.binding.rateUs);
        HomeTest.assertOpens(activity, "https://play.google.com/store/apps/details?id=com.example.mathgames.math");

        // Continue from the last-level screen returns to the level grid.
        AppStart.click(last.binding.continueButton);
        assertTrue(AppStart.top(activity) instanceof LevelsFragment);
    }
}
