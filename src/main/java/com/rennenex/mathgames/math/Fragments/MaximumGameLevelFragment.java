/*
 * Shows a full-screen dialog that checks its four required views, plays a sound and wires two
 * buttons. Continue navigates to the levels screen with currentLevel + 1 under "current_level",
 * and the rate button opens a store page through an ACTION_VIEW intent. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.rennenex.mathgames.math.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.rennenex.mathgames.math.R;

import androidx.fragment.app.DialogFragment;

import app.audio.SoundPlayer;
import app.databinding.FragmentMaximumGameLevelBinding;

public class MaximumGameLevelFragment extends DialogFragment {

    /**
     * Continue sends currentLevel + 1, so with the default of 1 the levels screen receives 2.
     */
    public int currentLevel = 1;

    public FragmentMaximumGameLevelBinding binding;

    public MaximumGameLevelFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_maximum_game_level, container, false);
        // Bind the required views; the first missing one is reported by its resource name
        int missingId = R.id.animation_view;
        LottieAnimationView animationView = root.findViewById(R.id.animation_view);
        if (animationView != null) {
            missingId = R.id.completed_level;
            TextView completedLevel = root.findViewById(R.id.completed_level);
            if (completedLevel != null) {
                // missingId moves ahead before each lookup, so if that view is absent the
                // exception below names it; a layout without continue_button throws naming
                // continue_button.
                missingId = R.id.continue_button;
                MaterialButton continueButton = root.findViewById(R.id.continue_button);
                if (continueButton != null) {
                    missingId = R.id.rate_us;
                    MaterialButton rateUs = root.findViewById(R.id.rate_us);
                    if (rateUs != null) {
                        binding = new FragmentMaximumGameLevelBinding((ConstraintLayout) root, animationView,
                                completedLevel, continueButton, rateUs);
                        // Plays once per view creation, so the sound repeats if the view is
                        // recreated.
                        SoundPlayer.play(2, requireActivity());
                        binding.continueButton.setOnClickListener(view -> {
                            SoundPlayer.play(0, requireActivity());
                            Bundle b = new Bundle();
                            b.putInt("current_level", currentLevel + 1);
                            // Navigates through this fragment's NavController and passes the next
                            // level number as the argument.
                            NavHostFragment.findNavController(this).navigate(R.id.action_maximumGameLevelFragment_to_levelsFragment, b);
                        });

                        binding.rateUs.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Any exception from starting the activity, such as no app able to
                                // open the link, is caught, and the tap then does nothing.
                                try {
                                    final Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.mathgames.math"));
                                    MaximumGameLevelFragment.this.requireActivity().startActivity(marketIntent);
                                } catch (Exception ignored) {

                                }
                            }
                        });
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is turned into its full resource name
        // for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so the destroyed views are not kept alive while the fragment lives
        // on.
        binding = null;
    }
}
