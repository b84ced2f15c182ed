/*
 * Holds the button for one level row and opens that level on click. openLevel writes 0 through
 * GamePrefs.setHasGivenUpLastQuestion on every click, then, only for unlocked levels, navigates
 * from the levels screen to the game view with the level id under "current_level".
 */
package app.levels.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rennenex.mathgames.math.Fragments.LevelsFragment;
import com.rennenex.mathgames.math.R;

import app.levels.model.GameLevel;
import app.levels.prefs.GamePrefs;

public final class LevelViewHolder extends RecyclerView.ViewHolder {

    public final MaterialButton levelButton;

    public LevelViewHolder(View itemView) {
        super(itemView);
        this.levelButton = itemView.findViewById(R.id.levels_button);
    }

    public static final void openLevel(LevelClickListener clickListener, GameLevel level, View view) {
        // The listener must be a LevelsFragment or this cast throws ClassCastException; the
        // fragment supplies both the activity and the nav controller.
        Fragment levelsFragment = (LevelsFragment) clickListener;
        GamePrefs.setHasGivenUpLastQuestion(0, levelsFragment.requireActivity());
        // Only levels flagged in unlockedStatus open the game screen
        if (level.unlockedStatus) {
            Bundle bundle = new Bundle();
            bundle.putInt("current_level", level.levelId);
            NavHostFragment.findNavController(levelsFragment).navigate(R.id.action_levelsFragment_to_gameView, bundle);
        }
    }
}
