/*
 * Shows the hint or the answer for one puzzle level in a full-screen dialog. The caller passes
 * "hint_or_answer" and "current_level" as arguments. onCreateView checks each required view,
 * builds the binding, reads the text for that level from the levels DAO in MainActivity.database,
 * unescapes it, and shows an image only when the DAO reports a drawable. onCreate sets the style
 * before the dialog exists, and onDestroyView drops the binding, so the binding is usable only
 * between those callbacks.
 */
package com.rennenex.mathgames.math.Fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.rennenex.mathgames.math.MainActivity;

import org.apache.commons.text.StringEscapeUtils;

import androidx.fragment.app.DialogFragment;

import app.databinding.HintsAnswerBinding;
import app.audio.SoundPlayer;

public class HintsAnswerFragment extends DialogFragment {
    /**
     * Level whose hint or answer is shown, read from the "current_level" argument.
     */
    public int currentLevel;
    /**
     * Selector read from the "hint_or_answer" argument. 0 selects the hint and every other value
     * selects the answer.
     */
    public int hints_or_answer;
    public HintsAnswerBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // The views are looked up in a fixed order. After each success missingId moves on to the
        // next id, so if a lookup returns null, missingId still holds that view's id for the
        // exception at the end.
        View view = inflater.inflate(com.rennenex.mathgames.math.R.layout.fragment_hints_answer, container, false);
        // Id of the first required view that is missing from the layout
        int missingId = com.rennenex.mathgames.math.R.id.back_button;
        MaterialButton backButton = view.findViewById(com.rennenex.mathgames.math.R.id.back_button);
        if (backButton != null) {
            missingId = com.rennenex.mathgames.math.R.id.imageview;
            ImageView imageView = view.findViewById(com.rennenex.mathgames.math.R.id.imageview);
            if (imageView != null) {
                missingId = com.rennenex.mathgames.math.R.id.textView2;
                TextView titleText = view.findViewById(com.rennenex.mathgames.math.R.id.textView2);
                if (titleText != null) {
                    missingId = com.rennenex.mathgames.math.R.id.textView4;
                    TextView bodyText = view.findViewById(com.rennenex.mathgames.math.R.id.textView4);
                    if (bodyText != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        binding = new HintsAnswerBinding((ConstraintLayout) view, backButton, imageView, titleText, bodyText);
                        // With no arguments both fields keep their current values, which are 0
                        // unless set from outside, so the hint for level 0 is requested.
                        if (getArguments() != null) {
                            hints_or_answer = getArguments().getInt("hint_or_answer");
                            currentLevel = getArguments().getInt("current_level");
                        }

                        // 0 shows the hint, anything else the answer
                        if (hints_or_answer == 0) {
                            binding.titleText.setText(com.rennenex.mathgames.math.R.string.hint);
                            // The stored text goes through StringEscapeUtils.unescapeJava before display, so it is
                            // not shown raw.
                            binding.bodyText.setText(StringEscapeUtils.unescapeJava(MainActivity.database.getLevelsDao().getPuzzleHint(currentLevel)));
                            // The DAO's drawable value is only checked for null. The image itself
                            // is looked up by name, so for level 7 the drawable must be named
                            // "riddle_7_hint".
                            if (MainActivity.database.getLevelsDao().getPuzzleHintDrawable(currentLevel) == null) {
                                binding.imageView.setVisibility(View.GONE);
                                binding.bodyText.setGravity(Gravity.CENTER_VERTICAL);
                            } else {
                                // getIdentifier returns 0 when no drawable has that name, and
                                // getDrawable then fails. The database entry and the packaged
                                // drawables must therefore agree.
                                binding.imageView.setImageDrawable(ContextCompat
                                        .getDrawable(requireActivity(),
                                                requireActivity().getResources().getIdentifier("riddle_" + currentLevel + "_hint",
                                                        "drawable", requireActivity().getPackageName())
                                        )
                                );
                            }
                        } else {
                            binding.titleText.setText(com.rennenex.mathgames.math.R.string.answer);
                            binding.bodyText.setText(StringEscapeUtils.unescapeJava(MainActivity.database.getLevelsDao().getPuzzleAnswer(currentLevel)));
                            // Same rule as the hint branch, with the name "riddle_<level>_answer",
                            // for example "riddle_7_answer".
                            if (MainActivity.database.getLevelsDao().getPuzzleAnswerDrawable(currentLevel) == null) {
                                binding.imageView.setVisibility(View.GONE);
                                binding.bodyText.setGravity(Gravity.CENTER_VERTICAL);
                            } else {
                                binding.imageView.setImageDrawable(ContextCompat
                                        .getDrawable(requireActivity(),
                                                requireActivity().getResources().getIdentifier("riddle_" + currentLevel + "_answer",
                                                        "drawable", requireActivity().getPackageName())
                                        )
                                );
                            }
                        }
                        binding.backButton.setOnClickListener(this::onBackClicked);
                        return binding.root;
                    }
                }
            }
        }
        // This line runs only when one lookup failed. getResourceName turns the id into its full
        // "package:id/name" form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(STYLE_NORMAL, com.rennenex.mathgames.math.R.style.FullScreenDialogTheme);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the destroyed view from being held. Any use of binding before
        // the next onCreateView throws NullPointerException.
        binding = null;
    }
    /**
     * The standard keypress sound plays before the dialog closes.
     */
    public void onBackClicked(View view) {
        // Sound id 0 is the same one the other screens play on button taps.
        SoundPlayer.play(0, requireActivity());
        dismiss();
    }
}
