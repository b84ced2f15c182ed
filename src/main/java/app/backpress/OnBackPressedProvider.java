package app.backpress;

import androidx.activity.OnBackPressedDispatcher;

import d.o.l;

/**
 * A class that provides access to an {@link OnBackPressedDispatcher}.
 */
public interface OnBackPressedProvider extends l {
    /**
     * @return the OnBackPressedDispatcher provided by this class.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
