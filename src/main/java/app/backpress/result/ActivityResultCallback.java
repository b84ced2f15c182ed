package app.backpress.result;

/**
 * Receives the parsed result of an activity launched for a result.
 */
public interface ActivityResultCallback<O> {
    /**
     * Called with whatever the registered contract's parseResult built from the raw result.
     */
    void onActivityResult(O result);
}
