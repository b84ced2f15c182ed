package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds final references to a root layout, six material buttons and a logo image, each assigned
 * once by the constructor and never changed.
 */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final MaterialButton aboutButton;
    public final MaterialButton levelsButton;
    public final MaterialButton playButton;
    public final MaterialButton soundButton;
    public final MaterialButton getProButton;
    public final ImageView logoView;
    public final MaterialButton rateUsButton;

    /**
     * Six of the eight parameters are MaterialButtons, so a call that swaps any two of them still
     * compiles; only root and logoView differ in type.
     */
    public HomeBinding(ConstraintLayout root, MaterialButton aboutButton, MaterialButton levelsButton, MaterialButton playButton, MaterialButton soundButton, MaterialButton getProButton, ImageView logoView, MaterialButton rateUsButton) {
        this.root = root;
        this.aboutButton = aboutButton;
        this.levelsButton = levelsButton;
        this.playButton = playButton;
        this.soundButton = soundButton;
        this.getProButton = getProButton;
        this.logoView = logoView;
        this.rateUsButton = rateUsButton;
    }
}
