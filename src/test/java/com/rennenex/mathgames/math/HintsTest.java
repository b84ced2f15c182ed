/*
 * Robolectric tests of the hint-or-answer flow on the game screen: the dialog's labels and icons
 * for locked and unlocked choices, the rewarded ad that gates a locked choice, the toast when no
 * ad is loaded, and what HintsAnswerFragment shows and how back leaves it. Tests set lock state
 * directly through the level DAO, then drive the UI with AppStart.click, which idles the main
 * looper so each click's effects are done before the assertions.
 */
package com.rennenex.mathgames.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.rennenex.mathgames.math.Fragments.GameView;
import com.rennenex.mathgames.math.Fragments.HintsAnswerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.levels.data.LevelDao;

@RunWith(RobolectricTestRunner.class)
public class HintsTest {

    /**
     * Reached through MainActivity's static database field, so every activity within a test shares
     * the same lock state.
     */
    static LevelDao dao() {
        return MainActivity.database.getLevelsDao();
    }

    /** Clicks the hint button of the game screen and returns the hint-or-answer dialog. */
    static Dialog hintDialog(MainActivity activity) {
        AppStart.click(PlayTest.game(activity).binding.hintButton);
        // click has already idled the looper, so the dialog it opened is the latest one.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks one dialog choice and checks that the dialog closed; returns the top fragment when it
     * is a HintsAnswerFragment, else null, as when no ad could be shown.
     */
    static HintsAnswerFragment choose(MainActivity activity, int buttonId) {
        Dialog dialog = hintDialog(activity);
        AppStart.click(dialog.findViewById(buttonId));
        assertFalse(dialog.isShowing());
        return AppStart.top(activity) instanceof HintsAnswerFragment ? (HintsAnswerFragment) AppStart.top(activity) : null;
    }

    @Test
    public void theDialogShowsLocksAndTheSeeTextOnlyOnceUnlocked() {
        MainActivity activity = PlayTest.openLevel(1);
        Dialog dialog = hintDialog(activity);
        MaterialButton hint = dialog.findViewById(R.id.showHint);
        assertNotNull(hint.getIcon());
        assertEquals("Hint", hint.getText().toString());
        // Dismissed so that the next hintDialog call opens a fresh dialog reflecting the unlock.
        dialog.dismiss();

        dao().setHintUnlocked(1, true);
        dialog = hintDialog(activity);
        hint = dialog.findViewById(R.id.showHint);
        MaterialButton answer = dialog.findViewById(R.id.showAnswer);
        // Unlocking the hint removes its icon and changes its text; the answer, still locked,
        // keeps its icon.
        assertNull(hint.getIcon());
        assertEquals("See Hint", hint.getText().toString());
        assertNotNull(answer.getIcon());
        assertEquals("Answer", answer.getText().toString());
    }

    @Test
    public void aLockedChoicePlaysTheRewardedAdWhoseRewardOpensIt() {
        MainActivity activity = PlayTest.openLevel(1);
        // Kept so that the ad used can be shown to be replaced rather than reused.
        Object ad = activity.rewardedAd;
        HintsAnswerFragment shown = choose(activity, R.id.showAnswer);
        assertEquals(1, shown.currentLevel);
        // hints_or_answer is 1 for the answer and 0 for the hint, as the next test shows.
        assertEquals(1, shown.hints_or_answer);
        assertEquals("Answer", shown.binding.titleText.getText().toString());
        assertEquals(dao().getPuzzleAnswer(1), shown.binding.bodyText.getText().toString());
        // the dismissed ad is dropped and the next one loaded
        assertNotNull(activity.rewardedAd);
        assertNotSame(ad, activity.rewardedAd);
    }

    @Test
    public void anUnlockedChoiceOpensAtOnceWithNoAd() {
        MainActivity activity = PlayTest.openLevel(1);
        dao().setHintUnlocked(1, true);
        Object ad = activity.rewardedAd;
        HintsAnswerFragment shown = choose(activity, R.id.showHint);
        assertEquals(0, shown.hints_or_answer);
        assertEquals("Hint", shown.binding.titleText.getText().toString());
        // The same ad object remains, so no ad was spent on an unlocked choice.
        assertSame(ad, activity.rewardedAd);
    }

    @Test
    public void withNoRewardedAdLoadedAToastShowsAndNothingOpens() {
        MainActivity activity = PlayTest.openLevel(1);
        // Clearing the ad forces the branch where a locked hint cannot be paid for.
        activity.rewardedAd = null;
        assertNull(choose(activity, R.id.showHint));
        assertEquals("Ad not loaded yet !", ShadowToast.getTextOfLatestToast());
        // The game screen stays on top.
        assertTrue(AppStart.top(activity) instanceof GameView);
    }

    @Test
    public void theScreenShowsTheNamedImageOrCentresTheTextAndBackClosesIt() {
        MainActivity activity = PlayTest.openLevel(4);
        // Unlocks every choice so the answer opens without an ad.
        dao().setAllHintsUnlocked(true);
        dao().setAllAnswersUnlocked(true);
        HintsAnswerFragment shown = choose(activity, R.id.showAnswer);
        assertEquals(View.GONE, shown.binding.imageView.getVisibility());
        // With the image hidden, the body text is centred vertically; the mask keeps only the
        // vertical part, as the gravity may also hold horizontal bits.
        assertEquals(Gravity.CENTER_VERTICAL, shown.binding.bodyText.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        // the stored escape becomes a line break
        assertEquals(dao().getPuzzleAnswer(4).replace("\\n", "\n"), shown.binding.bodyText.getText().toString());
        AppStart.click(shown.binding.backButton);
        assertTrue(AppStart.top(activity) instanceof GameView);

        // Level 2's hint and level 3's answer show drawables named after the level and the choice.
        activity = PlayTest.openLevel(2);
        shown = choose(activity, R.id.showHint);
        assertEquals(View.VISIBLE, shown.binding.imageView.getVisibility());
        assertEquals(R.drawable.riddle_2_hint, HomeTest.resId(shown.binding.imageView.getDrawable()));

        activity = PlayTest.openLevel(3);
        shown = choose(activity, R.id.showAnswer);
        assertEquals(R.drawable.riddle_3_answer, HomeTest.resId(shown.binding.imageView.getDrawable()));
    }
}
