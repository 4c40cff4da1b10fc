// Stands in for the private state of androidx.activity.result.ActivityResultRegistry (keyToCallback, parsedPendingResults, pendingResults) and its Kotlin-internal unregister.
package unnamed;

import android.os.Bundle;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ResultRegistry {
    public final Map<String, CallbackHolder<?>> callbacks = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> pendingResults = new LinkedHashMap<>();
    public final Bundle savedState = new Bundle();

    /**
     * Unlike the library's unregister, this frees no request code or lifecycle observers and logs
     * no warning when dropping a pending result.
     */
    public void unregister(String key) {
        this.callbacks.remove(key);
        if (this.pendingResults.containsKey(key)) {
            this.pendingResults.remove(key);
        }
        this.savedState.remove(key);
    }

    /** CallbackAndContract. */
    public static final class CallbackHolder<O> {
        public final ActivityResultCallback<O> callback;
        public final ActivityResultContract<?, O> contract;

        public CallbackHolder(ActivityResultCallback<O> callback, ActivityResultContract<?, O> contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }
}
