package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of one screen; every field is final and set only by the constructor.
 */
public final class IapBinding {
    public final ConstraintLayout root;
    public final MaterialButton backButton;
    public final TextView levelText;
    public final AppCompatTextView scoreText;
    public final MaterialButton getProButton;
    public final AppCompatTextView timerText;
    public final AppCompatTextView questionText;
    public final AppCompatTextView answerText;
    public final TextView privacyPolicy;
    public final ImageView imageView;
    public final MaterialButton submitButton;
    public final TextView terms;

    /**
     * Arguments are stored in field order without null checks; several arguments share a type
     * (buttons, TextViews, AppCompatTextViews), so swapping them still compiles.
     */
    public IapBinding(ConstraintLayout root, MaterialButton backButton, TextView levelText, AppCompatTextView scoreText, MaterialButton getProButton, AppCompatTextView timerText, AppCompatTextView questionText, AppCompatTextView answerText, TextView privacyPolicy, ImageView imageView, MaterialButton submitButton, TextView terms) {
        this.root = root;
        this.backButton = backButton;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.getProButton = getProButton;
        this.timerText = timerText;
        this.questionText = questionText;
        this.answerText = answerText;
        this.privacyPolicy = privacyPolicy;
        this.imageView = imageView;
        this.submitButton = submitButton;
        this.terms = terms;
    }
}
