/*
 * Stands in for androidx.activity.result.ActivityResultRegistry (androidx.activity, not served): each key
 * registered with a contract and callback gets a request code; launching hands the contract, code and
 * input to onLaunch, and dispatchResult turns the code back into the key, parses the result with the
 * contract and calls the callback. A result that arrives while its key has no callback is kept and
 * delivered when the key is registered again. A key launched and not yet answered keeps its request code
 * when it is unregistered, so a launcher registered again under it (as a composition does) gets the result.
 */
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public abstract class ActivityResultRegistry {
    private final Random random = new Random();
    private final Map<Integer, String> rcToKey = new HashMap<>();
    private final Map<String, Integer> keyToRc = new HashMap<>();
    private final Map<String, Registration<?>> callbacks = new HashMap<>();
    private final Map<String, Object> parsedPendingResults = new HashMap<>();
    private final Map<String, ActivityResult> pendingResults = new HashMap<>();
    private final Set<String> launchedKeys = new HashSet<>();

    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat options);

    @SuppressWarnings("unchecked")
    public final <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        Integer code = keyToRc.get(key);
        if (code == null) {
            do {
                code = random.nextInt(0x7fff0000) + 0x10000;
            } while (rcToKey.containsKey(code));
            rcToKey.put(code, key);
            keyToRc.put(key, code);
        }
        callbacks.put(key, new Registration<>(contract, callback));
        if (parsedPendingResults.containsKey(key)) {
            callback.onActivityResult((O) parsedPendingResults.remove(key));
        }
        if (pendingResults.containsKey(key)) {
            ActivityResult pending = pendingResults.remove(key);
            callback.onActivityResult(contract.parseResult(pending.getResultCode(), pending.getData()));
        }
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, ActivityOptionsCompat options) {
                Integer requestCode = keyToRc.get(key);
                if (requestCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                launchedKeys.add(key);
                onLaunch(requestCode, contract, input, options);
            }

            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }

            @Override
            public ActivityResultContract<I, ?> getContract() {
                return contract;
            }
        };
    }

    final void unregister(String key) {
        Integer code = launchedKeys.contains(key) ? null : keyToRc.remove(key);
        if (code != null) {
            rcToKey.remove(code);
        }
        callbacks.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
    }

    /** Delivers a result made by an activity; false when the request code is not one of this registry's. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        Registration registration = key == null ? null : callbacks.get(key);
        if (key == null || registration != null) {
            return dispatchResult(requestCode, registration == null ? null : registration.contract.parseResult(resultCode, data));
        }
        launchedKeys.remove(key);
        pendingResults.put(key, new ActivityResult(resultCode, data));
        return true;
    }

    /** Delivers a result already known without launching (a contract's synchronous result). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <O> boolean dispatchResult(int requestCode, O result) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        Registration registration = callbacks.get(key);
        if (registration == null) {
            parsedPendingResults.put(key, result);
        } else {
            registration.callback.onActivityResult(result);
        }
        return true;
    }

    private static final class Registration<O> {
        final ActivityResultContract<?, O> contract;
        final ActivityResultCallback<O> callback;

        Registration(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }
    }
}
