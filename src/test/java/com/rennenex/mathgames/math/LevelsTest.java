/*
 * Tests the level grid: its size and three-column layout, the colour of an unlocked button, which
 * clicks open the game or the purchase screen, and the hints-left button for pro. NATIVE graphics
 * mode makes view.draw render real pixels, which colourAtEdge samples to tell an unlocked button
 * by colour. PlayTest reuses openLevels' route and levelButton to reach a level from the grid.
 */
package com.rennenex.mathgames.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rennenex.mathgames.math.Fragments.GameView;
import com.rennenex.mathgames.math.Fragments.Home;
import com.rennenex.mathgames.math.Fragments.IapFragment;
import com.rennenex.mathgames.math.Fragments.LevelsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelsTest {

    static MainActivity openLevels() {
        MainActivity activity = AppStart.launch();
        AppStart.click(activity.findViewById(R.id.button));
        return activity;
    }

    static MaterialButton levelButton(MainActivity activity, int level) {
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Adapter positions start at 0, so level n sits at n - 1. The holder is null, and this
        // line throws, if that row has not been laid out.
        return grid.findViewHolderForAdapterPosition(level - 1).itemView.findViewById(R.id.levels_button);
    }

    /**
     * Draws the view into an ARGB bitmap and reads one pixel a tenth of the way in, at mid height.
     * On a 100 by 48 view that is pixel (10, 24).
     */
    static int colourAtEdge(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 10, view.getHeight() / 2);
    }

    @Test
    public void gridListsEveryLevelThreeARowWithUnlockedOnesColoured() {
        MainActivity activity = openLevels();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("1", levelButton(activity, 1).getText().toString());
        // Level 1, unlocked from the start, must show exactly this colour; locked level 2 must
        // show any other.
        assertEquals(0xFFB6DFC3, colourAtEdge(levelButton(activity, 1)));
        assertNotEquals(0xFFB6DFC3, colourAtEdge(levelButton(activity, 2)));
    }

    @Test
    public void unlockedLevelOpensGameViewAndLockedOneNothing() {
        MainActivity activity = openLevels();
        // A locked level's click must leave the grid on top, with no game opened.
        AppStart.click(levelButton(activity, 2));
        assertTrue(AppStart.top(activity) instanceof LevelsFragment);

        AppStart.click(levelButton(activity, 1));
        assertEquals(1, ((GameView) AppStart.top(activity)).currentLevel);
    }

    @Test
    public void backGoesHomeAndHintsLeftOpensThePurchaseScreen() {
        MainActivity activity = openLevels();
        AppStart.click(activity.findViewById(R.id.back_button));
        assertTrue(AppStart.top(activity) instanceof Home);

        activity = openLevels();
        // Relaunched first, so the hints-left click starts from a fresh grid and must open the
        // purchase screen.
        AppStart.click(activity.findViewById(R.id.hints_left));
        assertTrue(AppStart.top(activity) instanceof IapFragment);
    }

    @Test
    public void hintsLeftIsHiddenForPro() {
        // Committed before the grid is built, so the grid reads the pro flag as set.
        HomeTest.prefs().edit().putBoolean("is_pro_enabled", true).commit();
        MainActivity activity = openLevels();
        assertEquals(View.GONE, activity.findViewById(R.id.hints_left).getVisibility());
    }
}
