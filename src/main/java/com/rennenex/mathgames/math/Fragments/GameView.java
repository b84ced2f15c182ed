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

import androidx.appcompat.app.AlertController;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennenex.mathgames.math.MainActivity;
import com.rennenex.mathgames.math.Views.NumberKeyboard;

import d.b.p.c_2;
import d.l.d.m;
import d.o.b0;

import app.levels.util.Analytics;
import app.levels.util.ProPreferences;
import app.levels.viewmodel.LevelViewModel;
import app.levels.databinding.GameViewBinding;

/**
 * Screen for a single puzzle; the level number comes in the arguments and the puzzle image is
 * found by name.
 */
public class GameView extends m {
    public int currentLevel = 1;
    public GameViewBinding binding;
    public LevelViewModel viewModel;

    public GameView() {
        // Required empty public constructor
    }

    // to create a dialog for the user to select if he/she wants to see hint or answer
    public final void showHintAnswerDialog() {
        c_2 themeWrapper = new c_2(o0(), com.rennenex.mathgames.math.R.style.AppTheme);
        e.c.b.c.w.b builder = new e.c.b.c.w.b(themeWrapper);

        LayoutInflater inflater = this.a0_2;
        // Falls back to building an inflater when none is cached yet.
        View customView = (inflater == null ? l0(null) : inflater)
                .inflate(com.rennenex.mathgames.math.R.layout.hint_ans_dialog, null);


        // Both lookups hit the database on the calling thread.
        boolean hint_status = MainActivity.database.getLevelsDao().isHintUnlocked(currentLevel);
        boolean answer_status = MainActivity.database.getLevelsDao().isAnswerUnlocked(currentLevel);

        MaterialButton hint = (MaterialButton) customView.findViewById(com.rennenex.mathgames.math.R.id.showHint);
        MaterialButton answer = (MaterialButton) customView.findViewById(com.rennenex.mathgames.math.R.id.showAnswer);

        if (hint_status) {
            hint.setIcon(null);
            hint.setText(o0().getResources().getString(com.rennenex.mathgames.math.R.string.see_hint));
        }

        if (answer_status) {
            answer.setIcon(null);
            answer.setText(o0().getResources().getString(com.rennenex.mathgames.math.R.string.see_answer));
        }

        // sets the custom view of the dialog
        AlertController.b params = builder.a_5;
        params.o = customView;
        params.n = 0;
        // The dialog cannot be cancelled from outside, so it only closes after an option is
        // chosen.
        params.p = false;
        d.b.k.d_2 dialog = builder.a();

        dialog.show();

        // Listeners are attached after show, so they hold the created dialog and can dismiss it.
        hint.setOnClickListener(v -> onHintOptionClicked(dialog,v));

        answer.setOnClickListener(v -> onAnswerOptionClicked(dialog,v));
    }

    public void onHintOptionClicked(d.b.k.d_2 dialog, View view) {
        Analytics.log(0, o0());
        // Posts the pair {level, 0} for hint and {level, 1} for answer to the shared navigation
        // data.
        viewModel.navigationData.h(new int[] {currentLevel, 0});
        dialog.dismiss();
    }

    public void onAnswerOptionClicked(d.b.k.d_2 dialog, View view) {
        Analytics.log(0, o0());
        viewModel.navigationData.h(new int[] {currentLevel, 1});
        dialog.dismiss();
    }

    public ProPreferences proPreferences;

    @Override
    public void P(Bundle savedInstanceState) {
        super.P(savedInstanceState);
        viewModel = new b0(o0()).a(LevelViewModel.class);
    }

    @Override
    public View S(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.rennenex.mathgames.math.R.layout.fragment_game_view, container, false);
        int missingId = com.rennenex.mathgames.math.R.id.back_button;
        MaterialButton backButton = (MaterialButton) view.findViewById(com.rennenex.mathgames.math.R.id.back_button);
        if (backButton != null) {
            missingId = com.rennenex.mathgames.math.R.id.check_answer;
            MaterialButton checkAnswerButton = (MaterialButton) view.findViewById(com.rennenex.mathgames.math.R.id.check_answer);
            if (checkAnswerButton != null) {
                missingId = com.rennenex.mathgames.math.R.id.editText;
                TextInputEditText editText = (TextInputEditText) view.findViewById(com.rennenex.mathgames.math.R.id.editText);
                if (editText != null) {
                    missingId = com.rennenex.mathgames.math.R.id.hint;
                    MaterialButton hintButton = (MaterialButton) view.findViewById(com.rennenex.mathgames.math.R.id.hint);
                    if (hintButton != null) {
                        missingId = com.rennenex.mathgames.math.R.id.hints_left;
                        MaterialButton hintsLeftButton = (MaterialButton) view.findViewById(com.rennenex.mathgames.math.R.id.hints_left);
                        if (hintsLeftButton != null) {
                            missingId = com.rennenex.mathgames.math.R.id.keyboard;
                            NumberKeyboard keyboard = (NumberKeyboard) view.findViewById(com.rennenex.mathgames.math.R.id.keyboard);
                            if (keyboard != null) {
                                missingId = com.rennenex.mathgames.math.R.id.outlinedTextField;
                                TextInputLayout outlinedTextField = (TextInputLayout) view.findViewById(com.rennenex.mathgames.math.R.id.outlinedTextField);
                                if (outlinedTextField != null) {
                                    missingId = com.rennenex.mathgames.math.R.id.puzzleImage;
                                    ImageView puzzleImage = (ImageView) view.findViewById(com.rennenex.mathgames.math.R.id.puzzleImage);
                                    if (puzzleImage != null) {
                                        missingId = com.rennenex.mathgames.math.R.id.textView2;
                                        TextView levelTitle = (TextView) view.findViewById(com.rennenex.mathgames.math.R.id.textView2);
                                        if (levelTitle != null) {
                                            binding = new GameViewBinding((ConstraintLayout) view, backButton, checkAnswerButton,
                                                    editText, hintButton, hintsLeftButton, keyboard, outlinedTextField,
                                                    puzzleImage, levelTitle);
                                            ConstraintLayout root = binding.root;
                                            // Raw text input type, while the on-screen number
                                            // keyboard writes through the input connection below.
                                            binding.editText.setRawInputType(InputType.TYPE_CLASS_TEXT);

                                            // connects the custom keyboard to the edit text
                                            binding.editText.setTextIsSelectable(true);
                                            // Created while the field is selectable; the keyboard
                                            // then sends keystrokes straight to this field.
                                            InputConnection ic = binding.editText.onCreateInputConnection(new EditorInfo());
                                            binding.keyboard.setInputConnection(ic);
                                            proPreferences = new ProPreferences(o0());
                                            // Pro users have no hint counter, so the button that
                                            // opens the purchase screen is hidden.
                                            if(proPreferences.preferences.getBoolean("is_pro_enabled", false)){
                                                binding.hintsLeftButton.setVisibility(View.GONE);
                                            }

                                            binding.hintsLeftButton.setOnClickListener(v -> {
                                                Analytics.log(0, o0());
                                                NavHostFragment.A0(this).d(com.rennenex.mathgames.math.R.id.action_gameView_to_iapFragment);
                                            });


                                            // checking if any level is passed in
                                            Bundle arguments = this.t_2;
                                            if (arguments != null) {
                                                // A missing key reads as 0, and then no riddle_0
                                                // drawable is likely to resolve.
                                                currentLevel = arguments.getInt("current_level");
                                            }

                                            String levelText = "Level " + currentLevel;
                                            binding.levelTitle.setText(levelText);
                                            // Read once when the view is built; the click handler
                                            // below compares against this value.
                                            int levelCount = MainActivity.database.getLevelsDao().getLevelCount();

                                            // The drawable is looked up by name, so level 7 loads
                                            // riddle_7; a missing name gives resource ID 0.
                                            Drawable drawable = d.i.e.a.d(o0(), (o0().getResources().getIdentifier("riddle_" + currentLevel, "drawable", o0().getPackageName())));
                                            binding.puzzleImage.setImageDrawable(drawable);

                                            // checks if the answer entered by user is correct
                                            binding.checkAnswerButton.setOnClickListener(v -> {
                                                Analytics.log(1, o0());
                                                // An empty field does nothing: no navigation and no
                                                // shake.
                                                if (!TextUtils.isEmpty(binding.editText.getText()))
                                                    if (j.a.a.a.b.a.a(binding.editText.getText().toString()) == MainActivity.database.getLevelsDao().getPuzzleAnswerNumber(currentLevel)) {

                                                        // Only the last level, where currentLevel equals the
                                                        // level count, goes to the maximum-level screen;
                                                        // every other level unlocks the next one.
                                                        if (currentLevel != levelCount) {
                                                            Bundle bundle = new Bundle();
                                                            // Passes the solved level; the dialog then adds one
                                                            // when it moves on.
                                                            bundle.putInt("current_level", currentLevel);
                                                            NavHostFragment.A0(GameView.this).e(com.rennenex.mathgames.math.R.id.action_gameView_to_navigation_dialog, bundle);
                                                            // The next level is unlocked after navigation has
                                                            // been requested.
                                                            MainActivity.database.getLevelsDao().setLevelUnlocked(currentLevel + 1, true);
                                                        } else {
                                                            NavHostFragment.A0(GameView.this).d(com.rennenex.mathgames.math.R.id.action_gameView_to_maximumGameLevelFragment);
                                                        }
                                                    } else {
                                                        // A wrong answer logs event 3 and shakes the puzzle
                                                        // image.
                                                        Analytics.log(3, o0());

                                                        binding.puzzleImage.startAnimation(AnimationUtils.loadAnimation(o0(), com.rennenex.mathgames.math.R.anim.shake));
                                                    }
                                            });

                                            // back button
                                            binding.backButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Analytics.log(0, GameView.this.o0());
                                                    NavHostFragment.A0(GameView.this).e(com.rennenex.mathgames.math.R.id.action_gameView_to_home_fragment, null);
                                                }
                                            });


                                            // clears the entered answer
                                            binding.outlinedTextField.setEndIconOnClickListener(v -> {
                                                Analytics.log(4, o0());
                                                try {
                                                    // Any error while clearing the field is ignored, so
                                                    // a tap on the clear icon cannot crash the screen.
                                                    binding.editText.getText().clear();
                                                } catch (Exception ignored) {
                                                }

                                            });

                                            // The system keyboard is suppressed so only the custom
                                            // number keyboard is used for input.
                                            binding.editText.setShowSoftInputOnFocus(false);

                                            binding.editText.setTextIsSelectable(false);

                                            binding.hintButton.setOnClickListener(v -> {
                                                Analytics.log(1, o0());
                                                showHintAnswerDialog();
                                            });

                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void T() {
        super.T();
        binding = null;
    }


}
