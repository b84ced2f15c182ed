package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of one screen; every field is final and set only by the constructor.
 */
public final class ListBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton backButton;
    public final MaterialButton clearButton;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * Stored without null checks; backButton and clearButton share a type, so swapping them still
     * compiles.
     */
    public ListBinding(ConstraintLayout rootView, MaterialButton backButton, MaterialButton clearButton, RecyclerView recyclerView, TextView emptyText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
