/*
 * Holds final references to a root layout, two material buttons, a RecyclerView and a title text,
 * each set once by the constructor.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class LevelsBinding {
    public final ConstraintLayout root;
    public final MaterialButton backButton;
    public final MaterialButton hintsLeft;
    /**
     * Only the reference is kept; no adapter or layout manager is attached in this class.
     */
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * Stored without null checks; backButton and hintsLeft share a type, so swapping them still
     * compiles.
     */
    public LevelsBinding(ConstraintLayout root, MaterialButton backButton, MaterialButton hintsLeft, RecyclerView recyclerView, TextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.hintsLeft = hintsLeft;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
