package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennenex.mathgames.math.Views.NumberKeyboard;

/**
 * Holds the views of one screen; every field is final and set only by the constructor, so the
 * views never change afterwards.
 */
public final class InputBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton submitButton;
    public final MaterialButton clearButton;
    public final TextInputEditText answerInput;
    public final MaterialButton deleteButton;
    public final MaterialButton backButton;
    public final NumberKeyboard keyboard;
    public final TextInputLayout answerLayout;
    public final ImageView imageView;
    public final TextView titleText;

    /**
     * Arguments are stored in field order without null checks; the four MaterialButtons share a
     * type, so passing them in the wrong order still compiles.
     */
    public InputBinding(ConstraintLayout rootView, MaterialButton submitButton, MaterialButton clearButton, TextInputEditText answerInput, MaterialButton deleteButton, MaterialButton backButton, NumberKeyboard keyboard, TextInputLayout answerLayout, ImageView imageView, TextView titleText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.clearButton = clearButton;
        this.answerInput = answerInput;
        this.deleteButton = deleteButton;
        this.backButton = backButton;
        this.keyboard = keyboard;
        this.answerLayout = answerLayout;
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
