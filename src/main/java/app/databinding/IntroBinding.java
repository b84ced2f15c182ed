package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of one screen; every field is final and set only by the constructor.
 */
public final class IntroBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final TextView titleText;
    public final MaterialButton startButton;
    public final MaterialButton skipButton;

    /**
     * Stored without null checks; startButton and skipButton share a type, so swapping them still
     * compiles.
     */
    public IntroBinding(ConstraintLayout rootView, LottieAnimationView animationView, TextView titleText, MaterialButton startButton, MaterialButton skipButton) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.titleText = titleText;
        this.startButton = startButton;
        this.skipButton = skipButton;
    }
}
