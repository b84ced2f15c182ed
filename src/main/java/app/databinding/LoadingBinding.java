package app.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of one screen; every field is final and set only by the constructor.
 */
public final class LoadingBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final TextView titleText;
    public final MaterialButton actionButton;
    public final TextView subtitleText;
    public final TextView messageText;
    public final ProgressBar progressBar;

    /**
     * Arguments are stored in field order without null checks; the three TextViews share a type,
     * so swapping them compiles unnoticed.
     */
    public LoadingBinding(ConstraintLayout rootView, LottieAnimationView animationView, TextView titleText, MaterialButton actionButton, TextView subtitleText, TextView messageText, ProgressBar progressBar) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.progressBar = progressBar;
    }
}
