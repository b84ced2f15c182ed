package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of one screen; every field is final and set only by the constructor.
 */
public final class FeedbackBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton okButton;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView messageText;

    /**
     * Stored without null checks; titleText and messageText share a type, so swapping them still
     * compiles.
     */
    public FeedbackBinding(ConstraintLayout rootView, MaterialButton okButton, ImageView iconView, TextView titleText, TextView messageText) {
        this.rootView = rootView;
        this.okButton = okButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
