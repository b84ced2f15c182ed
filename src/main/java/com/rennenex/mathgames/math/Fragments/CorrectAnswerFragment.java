/*
 * Shows the full-screen dialog that follows a correct answer. It plays a sound, stores itself in
 * the activity's answerFragment field, and labels the completed and next level from the
 * current_level argument. Pressing continue either moves on at once or, on even levels, posts the
 * level to nextLevelRequest on the activity-scoped GameViewModel and swaps the button for a
 * progress bar. goToNextLevel navigates to the game view with the level raised by one and catches
 * any failure to navigate. The binding exists only from onCreateView to onDestroyView.
 */
package com.rennenex.mathgames.math.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.rennenex.mathgames.math.MainActivity;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import e.c.d.l.i_2;
import e.c.d.l.j.g.k;
import e.c.d.l.j.g.v;
import e.c.d.l.j.g.x;
import app.audio.SoundPlayer;
import app.viewmodel.GameViewModel;
import app.databinding.CorrectAnswerBinding;

import java.util.Date;

public class CorrectAnswerFragment extends DialogFragment implements MainActivity.AnswerFragmentHost {
    /**
     * Stays 1 when the dialog has no arguments. Both the continue listener and goToNextLevel read
     * it, so it must be set before either runs.
     */
    public int currentLevel = 1;
    public CorrectAnswerBinding binding;
    public GameViewModel viewModel;

    public CorrectAnswerFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.rennenex.mathgames.math.R.style.FullScreenDialogTheme);
        // Scoped to the activity, so this is the same GameViewModel instance the game screen gets,
        // and values set here reach observers registered through the activity.
        viewModel = new ViewModelProvider(requireActivity()).get(GameViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(com.rennenex.mathgames.math.R.layout.fragment_correct_answer, container, false);
        // missingId moves forward before each lookup, so the exception names the first absent view
        // in this order. For example, a layout with the first three views but no dot reports dot.
        int missingId = com.rennenex.mathgames.math.R.id.animation_view;
        LottieAnimationView animationView = view.findViewById(com.rennenex.mathgames.math.R.id.animation_view);
        if (animationView != null) {
            missingId = com.rennenex.mathgames.math.R.id.completed_level;
            TextView completedLevelText = view.findViewById(com.rennenex.mathgames.math.R.id.completed_level);
            if (completedLevelText != null) {
                missingId = com.rennenex.mathgames.math.R.id.continue_button;
                MaterialButton continueButton = view.findViewById(com.rennenex.mathgames.math.R.id.continue_button);
                if (continueButton != null) {
                    missingId = com.rennenex.mathgames.math.R.id.dot;
                    TextView dot = view.findViewById(com.rennenex.mathgames.math.R.id.dot);
                    if (dot != null) {
                        missingId = com.rennenex.mathgames.math.R.id.next_level;
                        TextView nextLevelText = view.findViewById(com.rennenex.mathgames.math.R.id.next_level);
                        if (nextLevelText != null) {
                            missingId = com.rennenex.mathgames.math.R.id.progressbar;
                            ProgressBar progressBar = view.findViewById(com.rennenex.mathgames.math.R.id.progressbar);
                            if (progressBar != null) {
                                binding = new CorrectAnswerBinding((ConstraintLayout) view, animationView, completedLevelText,
                                        continueButton, dot, nextLevelText, progressBar);
                                SoundPlayer.play(2, requireActivity());
                                // Replaced with the newest dialog each time this view is created
                                // inside MainActivity.
                                if(requireActivity() instanceof MainActivity)
                                    ((MainActivity) requireActivity()).answerFragment  = this;

                                // checking if any level is passed in
                                Bundle arguments = getArguments();
                                if (arguments != null) {
                                    // getInt returns 0 when the key is absent, so arguments
                                    // without current_level give the labels Level 0 and Level 1.
                                    currentLevel = arguments.getInt("current_level");
                                }
                                // For current_level 4 the labels read Level 4 and Level 5.
                                int nextLevel = currentLevel + 1;

                                binding.completedLevel.setText("Level " + currentLevel);
                                binding.nextLevel.setText("Level " + nextLevel);


                                binding.continueButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        SoundPlayer.play(0, requireActivity());
                                        // Example: level 4 posts 4 and shows the progress bar, and
                                        // this listener does not navigate itself. Level 5 calls
                                        // goToNextLevel and opens level 6.
                                        if (currentLevel % 2 == 0) {
                                            viewModel.nextLevelRequest.setValue(currentLevel);
                                            binding.continueButton.setVisibility(View.GONE);
                                            binding.progressBar.setVisibility(View.VISIBLE);


                                        } else {
                                            goToNextLevel();
                                        }
                                    }
                                });




                                return binding.root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public final void goToNextLevel() {

        try {
            Bundle bundle = new Bundle();
            // The game view reads current_level from this bundle, so a dialog for level 5 opens
            // level 6.
            bundle.putInt("current_level", currentLevel + 1);
            NavHostFragment.findNavController(this).navigate(com.rennenex.mathgames.math.R.id.action_navigation_dialog_to_gameView, bundle);
        } catch (Exception exception) {
            // records the failure as a non-fatal crash report
            e.c.d.g_2 app = e.c.d.g_2.b();
            app.a();
            i_2 crashlytics = app.d_5.a(i_2.class);
            // If the lookup yields null, a NullPointerException escapes from the catch block and
            // the navigation exception is not passed on.
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            v controller = crashlytics.a.f;
            Thread thread = Thread.currentThread();
            Date date = new Date();
            k worker = controller.d;
            x task = new x(controller, date, exception, thread);
            worker.b(new e.c.d.l.j.g.l(worker, task));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references, because the fragment can outlive its view.
        binding = null;
    }


}
