package app.backpress.result;

/**
 * Handle returned by {@link ActivityResultRegistry#register}.
 *
 * @param <I> the input type of the launch
 */
public abstract class ActivityResultLauncher<I> {

    /**
     * Removes the registration from its registry.
     */
    public abstract void unregister();
}
