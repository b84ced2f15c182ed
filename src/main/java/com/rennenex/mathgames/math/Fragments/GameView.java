/*
 * Runs the puzzle screen for one level. It reads current_level from the arguments, shows the
 * drawable named riddle_ plus that number, and feeds answer input from the custom NumberKeyboard
 * instead of the system keyboard. The check button compares the parsed input with the level's
 * answer number from the DAO. A match opens the correct-answer dialog and unlocks the next level,
 * or opens the final-level screen on the last level. A wrong answer plays a sound and shakes the
 * image. The hint button opens a dialog whose choices post a level and option pair to the
 * activity-scoped GameViewModel. Level data comes through MainActivity.database, called directly
 * from the click handlers.
 */
package com.rennenex.mathgames.math.Fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennenex.mathgames.math.MainActivity;
import com.rennenex.mathgames.math.Views.NumberKeyboard;

import org.apache.commons.lang3.math.NumberUtils;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.audio.SoundPlayer;
import app.audio.SettingsStore;
import app.viewmodel.GameViewModel;
import app.databinding.GameViewBinding;

public class GameView extends Fragment {
    /**
     * Defaults to 1 when no arguments arrive. It is set in onCreateView, and both the answer check
     * and the hint dialog use it afterwards.
     */
    public int currentLevel = 1;
    public GameViewBinding binding;
    public GameViewModel viewModel;

    public GameView() {
        // Required empty public constructor
    }

    // to create a dialog for the user to select if he/she wants to see hint or answer
    public final void showHintAnswerDialog() {
        // The dialog takes its styling from AppTheme rather than from the current activity
        // context.
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(requireActivity(), com.rennenex.mathgames.math.R.style.AppTheme);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(themeWrapper);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent because the dialog, not a container here, becomes its parent.
        View customView = inflater
                .inflate(com.rennenex.mathgames.math.R.layout.hint_ans_dialog, null);


        // Both flags are read again each time the dialog opens, so an unlock made since the last
        // opening shows up in the labels.
        boolean hint_status = MainActivity.database.getLevelsDao().isHintUnlocked(currentLevel);
        boolean answer_status = MainActivity.database.getLevelsDao().isAnswerUnlocked(currentLevel);

        MaterialButton hint = customView.findViewById(com.rennenex.mathgames.math.R.id.showHint);
        MaterialButton answer = customView.findViewById(com.rennenex.mathgames.math.R.id.showAnswer);

        // When an option is unlocked, its icon is removed and its label replaced. A locked option
        // keeps the icon and text from the layout.
        if (hint_status) {
            hint.setIcon(null);
            hint.setText(requireActivity().getResources().getString(com.rennenex.mathgames.math.R.string.see_hint));
        }

        if (answer_status) {
            answer.setIcon(null);
            answer.setText(requireActivity().getResources().getString(com.rennenex.mathgames.math.R.string.see_answer));
        }

        // sets the custom view of the dialog
        builder.setView(customView);
        AlertDialog dialog = builder.create();

        dialog.show();

        // Listeners can be attached after show because the buttons belong to the dialog's view.
        // Each option dismisses the dialog after posting its request.
        hint.setOnClickListener(v -> onHintOptionClicked(dialog,v));

        answer.setOnClickListener(v -> onAnswerOptionClicked(dialog,v));
    }

    public void onHintOptionClicked(AlertDialog dialog, View view) {
        SoundPlayer.play(0, requireActivity());
        // Posts the pair {level, 0} for hint and {level, 1} for answer to the shared hints-answer
        // request.
        viewModel.hintsAnswerRequest.setValue(new int[] {currentLevel, 0});
        dialog.dismiss();
    }

    public void onAnswerOptionClicked(AlertDialog dialog, View view) {
        SoundPlayer.play(0, requireActivity());
        // Same as the hint option but with 1 as the second element. For example, level 7 posts {7,
        // 1}.
        viewModel.hintsAnswerRequest.setValue(new int[] {currentLevel, 1});
        dialog.dismiss();
    }

    /**
     * Created in onCreateView and null until then.
     */
    public SettingsStore proPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the correct-answer dialog and this screen share one
        // GameViewModel, and requests posted here reach observers registered through the activity.
        viewModel = new ViewModelProvider(requireActivity()).get(GameViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.rennenex.mathgames.math.R.layout.fragment_game_view, container, false);
        // missingId is updated before each lookup, so the exception names the first view in this
        // sequence that the layout lacks.
        int missingId = com.rennenex.mathgames.math.R.id.back_button;
        MaterialButton backButton = view.findViewById(com.rennenex.mathgames.math.R.id.back_button);
        if (backButton != null) {
            missingId = com.rennenex.mathgames.math.R.id.check_answer;
            MaterialButton checkAnswerButton = view.findViewById(com.rennenex.mathgames.math.R.id.check_answer);
            if (checkAnswerButton != null) {
                missingId = com.rennenex.mathgames.math.R.id.editText;
                TextInputEditText editText = view.findViewById(com.rennenex.mathgames.math.R.id.editText);
                if (editText != null) {
                    missingId = com.rennenex.mathgames.math.R.id.hint;
                    MaterialButton hintButton = view.findViewById(com.rennenex.mathgames.math.R.id.hint);
                    if (hintButton != null) {
                        missingId = com.rennenex.mathgames.math.R.id.hints_left;
                        MaterialButton hintsLeftButton = view.findViewById(com.rennenex.mathgames.math.R.id.hints_left);
                        if (hintsLeftButton != null) {
                            missingId = com.rennenex.mathgames.math.R.id.keyboard;
                            NumberKeyboard keyboard = view.findViewById(com.rennenex.mathgames.math.R.id.keyboard);
                            if (keyboard != null) {
                                missingId = com.rennenex.mathgames.math.R.id.outlinedTextField;
                                TextInputLayout outlinedTextField = view.findViewById(com.rennenex.mathgames.math.R.id.outlinedTextField);
                                if (outlinedTextField != null) {
                                    missingId = com.rennenex.mathgames.math.R.id.puzzleImage;
                                    ImageView puzzleImage = view.findViewById(com.rennenex.mathgames.math.R.id.puzzleImage);
                                    if (puzzleImage != null) {
                                        missingId = com.rennenex.mathgames.math.R.id.textView2;
                                        TextView levelTitle = view.findViewById(com.rennenex.mathgames.math.R.id.textView2);
                                        if (levelTitle != null) {
                                            binding = new GameViewBinding((ConstraintLayout) view, backButton, checkAnswerButton,
                                                    editText, hintButton, hintsLeftButton, keyboard, outlinedTextField,
                                                    puzzleImage, levelTitle);
                                            binding.editText.setRawInputType(InputType.TYPE_CLASS_TEXT);

                                            // connects the custom keyboard to the edit text
                                            binding.editText.setTextIsSelectable(true);
                                            // The keyboard writes through this connection, so its
                                            // key presses land in editText even though the system
                                            // soft keyboard is suppressed below.
                                            InputConnection ic = binding.editText.onCreateInputConnection(new EditorInfo());
                                            binding.keyboard.setInputConnection(ic);
                                            proPreferences = new SettingsStore(requireActivity());
                                            // A missing preference counts as false, so the
                                            // hints-left button stays visible unless the flag was
                                            // stored as true.
                                            if(proPreferences.prefs.getBoolean("is_pro_enabled", false)){
                                                binding.hintsLeftButton.setVisibility(View.GONE);
                                            }

                                            binding.hintsLeftButton.setOnClickListener(v -> {
                                                SoundPlayer.play(0, requireActivity());
                                                NavHostFragment.findNavController(this).navigate(com.rennenex.mathgames.math.R.id.action_gameView_to_iapFragment);
                                            });


                                            // checking if any level is passed in
                                            Bundle arguments = getArguments();
                                            if (arguments != null) {
                                                // Bundle.getInt returns 0 for a missing key, so
                                                // arguments without current_level give Level 0.
                                                currentLevel = arguments.getInt("current_level");
                                            }

                                            binding.levelTitle.setText("Level " + currentLevel);
                                            // Read once when the view is created. The check
                                            // listener uses this value for every later press.
                                            int levelCount = MainActivity.database.getLevelsDao().getLevelCount();

                                            // Level 3 looks up a drawable named riddle_3.
                                            // getIdentifier returns 0 when no such drawable
                                            // exists, and ContextCompat.getDrawable then throws
                                            // Resources.NotFoundException, so each level number
                                            // needs a matching image.
                                            Drawable drawable = ContextCompat.getDrawable(requireActivity(), (requireActivity().getResources().getIdentifier("riddle_" + currentLevel, "drawable", requireActivity().getPackageName())));
                                            binding.puzzleImage.setImageDrawable(drawable);

                                            // checks if the answer entered by user is correct
                                            binding.checkAnswerButton.setOnClickListener(v -> {
                                                SoundPlayer.play(1, requireActivity());
                                                // Empty input only plays the sound.
                                                // NumberUtils.toInt returns 0 for text it cannot
                                                // parse, so input such as "12a" is compared as 0,
                                                // while "12" compares as 12.
                                                if (!TextUtils.isEmpty(binding.editText.getText()))
                                                    if (NumberUtils.toInt(binding.editText.getText().toString()) == MainActivity.database.getLevelsDao().getPuzzleAnswerNumber(currentLevel)) {

                                                        // With 50 levels counted, level 49 opens the dialog
                                                        // with current_level 49 and unlocks level 50, while
                                                        // level 50 opens the final-level screen. The unlock
                                                        // is written after navigate is called.
                                                        if (currentLevel != levelCount) {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putInt("current_level", currentLevel);
                                                            NavHostFragment.findNavController(GameView.this).navigate(com.rennenex.mathgames.math.R.id.action_gameView_to_navigation_dialog, bundle);
                                                            MainActivity.database.getLevelsDao().setLevelUnlocked(currentLevel + 1, true);
                                                        } else {
                                                            NavHostFragment.findNavController(GameView.this).navigate(com.rennenex.mathgames.math.R.id.action_gameView_to_maximumGameLevelFragment);
                                                        }
                                                    } else {
                                                        // A wrong answer plays the wrong sound (3) and shakes the puzzle
                                                        // image.
                                                        SoundPlayer.play(3, requireActivity());

                                                        binding.puzzleImage.startAnimation(AnimationUtils.loadAnimation(requireActivity(), com.rennenex.mathgames.math.R.anim.shake));
                                                    }
                                            });

                                            // back button
                                            binding.backButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    SoundPlayer.play(0, GameView.this.requireActivity());
                                                    // Passes no arguments to the home screen.
                                                    NavHostFragment.findNavController(GameView.this).navigate(com.rennenex.mathgames.math.R.id.action_gameView_to_home_fragment, null);
                                                }
                                            });


                                            // clears the entered answer
                                            binding.outlinedTextField.setEndIconOnClickListener(v -> {
                                                // Any exception while clearing is ignored, so the
                                                // field is simply left as it was.
                                                SoundPlayer.play(4, requireActivity());
                                                try {
                                                    binding.editText.getText().clear();
                                                } catch (Exception ignored) {
                                                }

                                            });

                                            // Stops the system keyboard from opening on focus, so
                                            // input comes only through the NumberKeyboard
                                            // connection made above.
                                            binding.editText.setShowSoftInputOnFocus(false);

                                            binding.editText.setTextIsSelectable(false);

                                            binding.hintButton.setOnClickListener(v -> {
                                                SoundPlayer.play(1, requireActivity());
                                                showHintAnswerDialog();
                                            });

                                            return binding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references, because the fragment can outlive its view.
        binding = null;
    }


}
