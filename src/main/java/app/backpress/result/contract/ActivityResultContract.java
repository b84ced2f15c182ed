package app.backpress.result.contract;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * Turns the raw result of an activity into the output type.
 *
 * @param <I> the input type of the launch
 * @param <O> the output type
 */
public abstract class ActivityResultContract<I, O> {
    /**
     * Must accept a null intent, because a result can be delivered with no data at all.
     */
    public abstract O parseResult(int resultCode, @Nullable Intent intent);
}
