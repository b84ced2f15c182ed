package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of one screen; every field is final and set only by the constructor.
 */
public final class MenuBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton playButton;
    public final MaterialButton settingsButton;
    public final MaterialButton scoresButton;
    public final MaterialButton aboutButton;
    public final MaterialButton exitButton;
    public final ImageView logoView;
    public final MaterialButton shareButton;

    /**
     * Arguments are stored in field order without null checks; the six MaterialButtons share a
     * type, so an order mistake still compiles.
     */
    public MenuBinding(ConstraintLayout rootView, MaterialButton playButton, MaterialButton settingsButton, MaterialButton scoresButton, MaterialButton aboutButton, MaterialButton exitButton, ImageView logoView, MaterialButton shareButton) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.settingsButton = settingsButton;
        this.scoresButton = scoresButton;
        this.aboutButton = aboutButton;
        this.exitButton = exitButton;
        this.logoView = logoView;
        this.shareButton = shareButton;
    }
}
