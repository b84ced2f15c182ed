package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds final references to a root layout, a back button, an image view and a title and body text,
 * each set once by the constructor; HintsTest reads titleText, bodyText and imageView to check
 * what the hint-or-answer screen shows and clicks backButton to leave it.
 */
public final class HintsAnswerBinding {
    public final ConstraintLayout root;
    public final MaterialButton backButton;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView bodyText;

    /**
     * Stored without null checks; titleText and bodyText share a type, so swapping them still
     * compiles.
     */
    public HintsAnswerBinding(ConstraintLayout root, MaterialButton backButton, ImageView imageView, TextView titleText, TextView bodyText) {
        this.root = root;
        this.backButton = backButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }
}
