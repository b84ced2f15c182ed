/*
 * Holds final references to a ConstraintLayout root and six views, each set once by the
 * constructor and never reassigned, so callers read every view straight from a field.
 */
package app.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class CorrectAnswerBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView animationView;
    public final TextView completedLevel;
    public final MaterialButton continueButton;
    public final TextView dot;
    public final TextView nextLevel;
    public final ProgressBar progressBar;

    /**
     * Stores its arguments as given; completedLevel, dot and nextLevel are all TextViews, so
     * passing them in another order still compiles.
     */
    public CorrectAnswerBinding(ConstraintLayout root, LottieAnimationView animationView, TextView completedLevel, MaterialButton continueButton, TextView dot, TextView nextLevel, ProgressBar progressBar) {
        this.root = root;
        this.animationView = animationView;
        this.completedLevel = completedLevel;
        this.continueButton = continueButton;
        this.dot = dot;
        this.nextLevel = nextLevel;
        this.progressBar = progressBar;
    }
}
