package app.backpress.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.backpress.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Maps request codes to keys and delivers activity results to the callbacks registered
 * under those keys. Results that arrive while no callback is registered are kept until
 * one is.
 */
public abstract class ActivityResultRegistry {

    public Random random = new Random();

    /**
     * keysByCode and codesByKey are inverses of each other: register fills both, and unregister
     * clears both together.
     */
    public final Map<Integer, String> keysByCode = new HashMap<>();
    public final Map<String, Integer> codesByKey = new HashMap<>();
    public final Map<String, PendingCallback> pendingCallbacks = new HashMap<>();

    /**
     * Keys listed here keep their request code through unregister, so a late result is still
     * recognised and stored; doDispatch removes the key once its result arrives.
     */
    public ArrayList<String> pendingKeys = new ArrayList<>();

    // Ephemeral
    public final transient Map<String, RegisteredCallback<?>> registrations = new HashMap<>();

    // Results kept until a callback is registered for their key
    public final Map<String, Object> pendingResults = new HashMap<>();
    public final Bundle pendingActivityResults = new Bundle();

    /**
     * Delivers a result to the callback registered for the request code,
     * or keeps it until a callback is registered.
     *
     * @param requestCode The request code the activity was started with.
     * @param resultCode The result code returned by the activity.
     * @param data An Intent with the returned data, or null.
     * @return true if the request code belongs to a registered key.
     */
    public final boolean dispatchResult(int requestCode,
                                        int resultCode,
                                        @Nullable Intent data) {
        String key = keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }

        // The registration may be absent; doDispatch then stores the result instead of delivering
        // it.
        doDispatch(key, resultCode, data, registrations.get(key));
        return true;
    }

    @SuppressWarnings("unchecked")
    private <O> void doDispatch(String key, int resultCode, @Nullable Intent data,
                                @Nullable RegisteredCallback<O> registeredCallback) {
        pendingKeys.remove(key);
        if (registeredCallback != null && registeredCallback.callback != null) {
            registeredCallback.callback.onActivityResult(
                    registeredCallback.contract.parseResult(resultCode, data)
            );
        } else {
            // The raw result is stored as an ActivityResult so it can sit in a Bundle. A newer
            // result for the key replaces the older one and also discards any parsed result held
            // for it.
            pendingResults.remove(key);
            pendingActivityResults.putParcelable(key, new ActivityResult(resultCode, data));
        }
    }

    /**
     * Registers a mapping between the given `key` and `callback`.
     *
     * If there is any pending result for the key, the `callback` is invoked
     * immediately with it.
     *
     * @param key The key that represents the stored startActivityForResult() call.
     * @param contract The contract that parses the result.
     * @param callback The callback to be called when the result is available.
     * @param <I> The input type for the call to startActivityForResult.
     * @param <O> The output type for the call to startActivityForResult.
     * @return a launcher whose unregister() removes this registration.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public final <I, O> ActivityResultLauncher<I> register(
            @NonNull final String key,
            @NonNull final ActivityResultContract<I, O> contract,
            @NonNull final ActivityResultCallback<O> callback) {
        Integer code = codesByKey.get(key);
        if (code == null) {
            // Request codes are drawn above 0xFFFF
            int code2 = random.nextInt(2147418112) + 65536;
            // Draws again until the code is unused, so no two keys share a code.
            while (keysByCode.containsKey(code2)) {
                code2 = random.nextInt(2147418112) + 65536;
            }
            keysByCode.put(code2, key);
            codesByKey.put(key, code2);
            code = code2;
        }

        // Registering a key again replaces its callback but keeps its request code.
        registrations.put(key, new RegisteredCallback<>(callback, contract));

        // A pending result is delivered synchronously, before register returns. The cast to O is
        // unchecked.
        if (pendingResults.containsKey(key)) {
            Object pendingResult = pendingResults.get(key);
            pendingResults.remove(key);
            callback.onActivityResult((O) pendingResult);
        }

        // Stored raw results are parsed with the contract passed to this call, not the one in
        // force when they arrived.
        final ActivityResult pendingActivityResult =
                pendingActivityResults.getParcelable(key);
        if (pendingActivityResult != null) {
            pendingActivityResults.remove(key);
            callback.onActivityResult(
                    contract.parseResult(pendingActivityResult.resultCode,
                            pendingActivityResult.data));
        }

        return new ActivityResultLauncher<I>() {
            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }
        };
    }

    public final void unregister(@NonNull String key) {
        // A key still awaiting a result keeps its code, so dispatchResult still returns true for
        // it and keeps the result until the key is registered again.
        if (!pendingKeys.contains(key)) {
            Integer remove = codesByKey.remove(key);
            if (remove != null) {
                keysByCode.remove(remove);
            }
        }

        registrations.remove(key);

        // Results that no callback ever received are logged and discarded.
        if (pendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key
                    + ": " + pendingResults.get(key));
            pendingResults.remove(key);
        }
        if (pendingActivityResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key
                    + ": " + pendingActivityResults.getParcelable(key));
            pendingActivityResults.remove(key);
        }
        PendingCallback pendingCallback = pendingCallbacks.get(key);
        if (pendingCallback != null) {
            throw null;
        }
    }

    public static class PendingCallback {
    }

    public static class RegisteredCallback<O> {
        public final ActivityResultCallback<O> callback;
        public final ActivityResultContract<?, O> contract;

        public RegisteredCallback(
                @NonNull final ActivityResultCallback<O> callback,
                @NonNull ActivityResultContract<?, O> contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }
}
