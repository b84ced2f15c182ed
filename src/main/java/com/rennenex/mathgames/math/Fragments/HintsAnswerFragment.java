package com.rennenex.mathgames.math.Fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.rennenex.mathgames.math.MainActivity;

import d.l.d.l;

import app.riddles.math.core.databinding.HintsAnswerBinding;
import app.riddles.math.core.util.AdHelper;

/**
 * Full-screen dialog fragment that shows either the hint or the answer for one level, chosen by
 * the "hint_or_answer" argument.
 */
public class HintsAnswerFragment extends l {
    public int currentLevel;
    public int hints_or_answer;
    public HintsAnswerBinding binding;
    @Override
    public View S(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // Each required view is looked up in turn, and missingId always holds the id being
        // checked, so the exception below names the first view that is absent.
        View view = inflater.inflate(com.rennenex.mathgames.math.R.layout.fragment_hints_answer, container, false);
        // Id of the first required view that is missing from the layout
        int missingId = com.rennenex.mathgames.math.R.id.back_button;
        MaterialButton backButton = (MaterialButton) view.findViewById(com.rennenex.mathgames.math.R.id.back_button);
        if (backButton != null) {
            missingId = com.rennenex.mathgames.math.R.id.imageview;
            ImageView imageView = (ImageView) view.findViewById(com.rennenex.mathgames.math.R.id.imageview);
            if (imageView != null) {
                missingId = com.rennenex.mathgames.math.R.id.textView2;
                TextView titleText = (TextView) view.findViewById(com.rennenex.mathgames.math.R.id.textView2);
                if (titleText != null) {
                    missingId = com.rennenex.mathgames.math.R.id.textView4;
                    TextView bodyText = (TextView) view.findViewById(com.rennenex.mathgames.math.R.id.textView4);
                    if (bodyText != null) {
                        binding = new HintsAnswerBinding((ConstraintLayout) view, backButton, imageView, titleText, bodyText);
                        // With no arguments both fields keep their defaults of 0, which shows the
                        // hint for level 0.
                        if (t_2 != null) {
                            hints_or_answer = t_2.getInt("hint_or_answer");
                            currentLevel = t_2.getInt("current_level");
                        }

                        // 0 shows the hint, anything else the answer
                        if (hints_or_answer == 0) {
                            binding.titleText.setText(com.rennenex.mathgames.math.R.string.hint);
                            // The stored text goes through j.a.a.b.a.a before display, so it is
                            // not shown raw.
                            binding.bodyText.setText(j.a.a.b.a.a(MainActivity.database.dao().getHintText(currentLevel)));
                            // The database image value only decides whether an image is shown. The
                            // drawable itself is found by name, for example "riddle_12_hint" for
                            // level 12, so a level whose image value is set needs a drawable with
                            // exactly that name.
                            if (MainActivity.database.dao().getHintImage(currentLevel) == null) {
                                binding.imageView.setVisibility(View.GONE);
                                // With the image gone, the text is centred vertically so it does
                                // not sit at the top of an empty area.
                                binding.bodyText.setGravity(Gravity.CENTER_VERTICAL);
                            } else {
                                binding.imageView.setImageDrawable(d.i.e.a
                                        .d(o0(),
                                                o0().getResources().getIdentifier("riddle_" + currentLevel + "_hint",
                                                        "drawable", o0().getPackageName())
                                        )
                                );
                            }
                        } else {
                            binding.titleText.setText(com.rennenex.mathgames.math.R.string.answer);
                            binding.bodyText.setText(j.a.a.b.a.a(MainActivity.database.dao().getAnswerText(currentLevel)));
                            if (MainActivity.database.dao().getAnswerImage(currentLevel) == null) {
                                binding.imageView.setVisibility(View.GONE);
                                binding.bodyText.setGravity(Gravity.CENTER_VERTICAL);
                            } else {
                                // Same naming rule as the hint, for example "riddle_12_answer" for
                                // level 12.
                                binding.imageView.setImageDrawable(d.i.e.a
                                        .d(o0(),
                                                o0().getResources().getIdentifier("riddle_" + currentLevel + "_answer",
                                                        "drawable", o0().getPackageName())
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
        // Reached only when one of the lookups above returned null, with missingId naming that
        // view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void P( Bundle savedInstanceState) {
        super.P(savedInstanceState);
        // The style must be set in P, before the dialog is created, for the full-screen theme to
        // apply.
        D0(0, com.rennenex.mathgames.math.R.style.FullScreenDialogTheme);
    }

    @Override
    public void T() {
        super.T();
        // The binding is cleared when the view is destroyed so the fragment keeps no reference to
        // the old view tree.
        binding = null;
    }
    /**
     * An ad may be shown before the dialog closes. The two false flags are passed to A0 unchanged.
     */
    public void onBackClicked(View view) {
        AdHelper.showAd(0, o0());
        A0(false, false);
    }
}
