/*
 * Holds final references to a ConstraintLayout, an animation view, a text view and two material
 * buttons, each assigned once by the constructor; nothing here finds, inflates or checks the
 * views.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class FragmentMaximumGameLevelBinding {
    /**
     * Named rootView, unlike the field root in the sibling bindings, so code moved between these
     * classes must use the other name.
     */
    public final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final TextView completedLevel;
    public final MaterialButton continueButton;
    public final MaterialButton rateUs;

    /**
     * Stored without null checks; continueButton and rateUs share a type, so swapping them still
     * compiles.
     */
    public FragmentMaximumGameLevelBinding(ConstraintLayout rootView, LottieAnimationView animationView, TextView completedLevel, MaterialButton continueButton, MaterialButton rateUs) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.completedLevel = completedLevel;
        this.continueButton = continueButton;
        this.rateUs = rateUs;
    }
}
