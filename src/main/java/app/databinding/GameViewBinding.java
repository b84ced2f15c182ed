/*
 * Holds final references to ten views of the game screen, each set once by the constructor: a
 * root, four material buttons, an input field with its outlined layout, a NumberKeyboard, an image
 * and a title. HintsTest clicks hintButton through this binding to open the hint-or-answer dialog.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennenex.mathgames.math.Views.NumberKeyboard;

public final class GameViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton backButton;
    public final MaterialButton checkAnswerButton;
    public final TextInputEditText editText;
    public final MaterialButton hintButton;
    public final MaterialButton hintsLeftButton;
    public final NumberKeyboard keyboard;
    public final TextInputLayout outlinedTextField;
    public final ImageView puzzleImage;
    public final TextView levelTitle;

    /**
     * Parameters follow the field order; backButton, checkAnswerButton, hintButton and
     * hintsLeftButton are all MaterialButtons, so swapping two of them compiles and wires the
     * wrong button.
     */
    public GameViewBinding(ConstraintLayout root, MaterialButton backButton, MaterialButton checkAnswerButton, TextInputEditText editText, MaterialButton hintButton, MaterialButton hintsLeftButton, NumberKeyboard keyboard, TextInputLayout outlinedTextField, ImageView puzzleImage, TextView levelTitle) {
        this.root = root;
        this.backButton = backButton;
        this.checkAnswerButton = checkAnswerButton;
        this.editText = editText;
        this.hintButton = hintButton;
        this.hintsLeftButton = hintsLeftButton;
        this.keyboard = keyboard;
        this.outlinedTextField = outlinedTextField;
        this.puzzleImage = puzzleImage;
        this.levelTitle = levelTitle;
    }
}
