/*
 * Shows every level in a three-column grid. onCreateView checks four required views and builds one
 * GameLevel for each level from the levels DAO, holding its number as both value and label and
 * whether it is unlocked. It gives that list to LevelsAdapter with this fragment as the
 * LevelClickListener. The back button goes to home through a navigation action. The hints-left
 * button opens the purchase screen and is hidden once pro is enabled.
 */
package com.rennenex.mathgames.math.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rennenex.mathgames.math.MainActivity;

import androidx.fragment.app.Fragment;

import app.levels.ui.LevelClickListener;
import app.levels.ui.LevelsAdapter;
import app.levels.model.GameLevel;
import app.audio.SoundPlayer;
import app.audio.SettingsStore;
import app.databinding.LevelsBinding;

import java.util.ArrayList;

public class LevelsFragment extends Fragment implements LevelClickListener {
    public LevelsBinding binding;
    public LevelsAdapter adapter;
    /**
     * Rebuilt from the database on each onCreateView, so unlock changes show when the view is
     * created again.
     */
    public ArrayList<GameLevel> levels;
    public SettingsStore prefs;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
     View view = inflater.inflate(com.rennenex.mathgames.math.R.layout.fragment_levels, container, false);
     // Id of the first required view that is missing from the layout
     int missingId = com.rennenex.mathgames.math.R.id.back_button;
     MaterialButton backButton = view.findViewById(com.rennenex.mathgames.math.R.id.back_button);
     if (backButton != null) {
      missingId = com.rennenex.mathgames.math.R.id.hints_left;
      MaterialButton hintsLeft = view.findViewById(com.rennenex.mathgames.math.R.id.hints_left);
      if (hintsLeft != null) {
       missingId = com.rennenex.mathgames.math.R.id.recyclerView;
       RecyclerView recyclerView = view.findViewById(com.rennenex.mathgames.math.R.id.recyclerView);
       if (recyclerView != null) {
        missingId = com.rennenex.mathgames.math.R.id.textView2;
        TextView titleText = view.findViewById(com.rennenex.mathgames.math.R.id.textView2);
        if (titleText != null) {
     // The root is cast to ConstraintLayout, so the layout root must be one.
     binding = new LevelsBinding((ConstraintLayout) view, backButton, hintsLeft, recyclerView, titleText);
     prefs = new SettingsStore(requireActivity());

     // Tells the RecyclerView that adapter changes do not change its own size, so it can skip a
     // full relayout.
     binding.recyclerView.setHasFixedSize(true);
     // Levels fill rows of three. For example, 10 levels give four rows, with one item in the last
     // row.
     binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
     levels = new ArrayList<>();
     // One entry per level, numbered from 1, with its unlocked status
     int total = MainActivity.database.getLevelsDao().getLevelCount();
     // The loop runs from 1 to total inclusive and makes one DAO query per level. A count of 0
     // leaves the list, and so the grid, empty.
     for (int i = 1; i <= total; ++i) {
         GameLevel level = new GameLevel(i, String.valueOf(i), MainActivity.database.getLevelsDao().isLevelUnlocked(i));
         levels.add(level);
     }
     adapter = new LevelsAdapter(levels, this);
     binding.recyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener(v -> {
            SoundPlayer.play(0, requireActivity());
            NavHostFragment.findNavController(LevelsFragment.this)
                    .navigate(com.rennenex.mathgames.math.R.id.action_levelsFragment_to_home_fragment);
        });

        // When the pro flag is set the button is hidden, and the listener below it can no longer
        // be reached.
        if (prefs.prefs.getBoolean("is_pro_enabled", false)) {
            binding.hintsLeft.setVisibility(View.GONE);
        }
        binding.hintsLeft.setOnClickListener(v -> {
            SoundPlayer.play(0, requireActivity());
            NavHostFragment.findNavController(this).navigate(com.rennenex.mathgames.math.R.id.action_levelsFragment_to_iapFragment);
        });
        return binding.root;
        }
       }
      }
     }
     // This line runs only after a failed lookup. The message names the missing view.
     String resourceName = view.getResources().getResourceName(missingId);
     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The grid and adapter keep pointing to the destroyed view, but binding no longer does.
        binding = null;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
