package app.backpress;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.LifecycleOwner;

/**
 * A class that provides access to an {@link OnBackPressedDispatcher}.
 */
public interface OnBackPressedProvider extends LifecycleOwner {
    /**
     * @return the OnBackPressedDispatcher provided by this class.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
