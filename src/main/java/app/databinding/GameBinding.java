package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of one screen; every field is final and set only by the constructor.
 */
public final class GameBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton backButton;
    public final TextView levelText;
    public final AppCompatTextView scoreText;
    public final MaterialButton hintButton;
    public final AppCompatTextView timerText;
    public final AppCompatTextView questionText;
    public final AppCompatTextView answerText;
    public final TextView statusText;
    public final ImageView imageView;
    public final MaterialButton submitButton;
    public final TextView footerText;

    /**
     * Arguments are stored in field order without null checks; several arguments share a type
     * (buttons, TextViews, AppCompatTextViews), so swapping them still compiles.
     */
    public GameBinding(ConstraintLayout rootView, MaterialButton backButton, TextView levelText, AppCompatTextView scoreText, MaterialButton hintButton, AppCompatTextView timerText, AppCompatTextView questionText, AppCompatTextView answerText, TextView statusText, ImageView imageView, MaterialButton submitButton, TextView footerText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.hintButton = hintButton;
        this.timerText = timerText;
        this.questionText = questionText;
        this.answerText = answerText;
        this.statusText = statusText;
        this.imageView = imageView;
        this.submitButton = submitButton;
        this.footerText = footerText;
    }
}
