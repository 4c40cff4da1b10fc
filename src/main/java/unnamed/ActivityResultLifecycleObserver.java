/*
 * Ties an activity-result callback to a lifecycle owner's start, stop and destroy events. On start
 * it registers the callback and its contract under the key. It then hands over any result that
 * arrived in the meantime: first from the registry's pendingResults map, passed on as stored, then
 * from its savedState bundle, where a raw ActivityResult is parsed through the contract. Stop
 * removes only the callback entry, and destroy passes the key to the registry's unregister.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.os.BundleCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public final ActivityResultCallback callback;
    public final String key;
    public final ActivityResultContract options;
    public final ResultRegistry registry;

    public ActivityResultLifecycleObserver(HostResultRegistry activityResultRegistry, String str, ActivityResultCallback resultCallback, ActivityResultContract resultOptions) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.callback = resultCallback;
        this.options = resultOptions;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_START == event) {
            Map map = this.registry.callbacks;
            String str = this.key;
            // put replaces any holder already stored under the same key.
            map.put(str, new ResultRegistry.CallbackHolder<>(this.callback, this.options));
            LinkedHashMap linkedHashMap = this.registry.pendingResults;
            // This uses containsKey rather than a null check on get, so a stored null result is
            // still delivered and removed.
            if (linkedHashMap.containsKey(str)) {
                Object obj = linkedHashMap.get(str);
                // The entry is removed before the callback runs, so each stored result is handed
                // over once.
                linkedHashMap.remove(str);
                this.callback.onActivityResult(obj);
            }
            ActivityResult pendingResult = BundleCompat.getParcelable(this.registry.savedState, str, ActivityResult.class);
            if (pendingResult != null) {
                this.registry.savedState.remove(str);
                this.callback.onActivityResult(this.options.parseResult(pendingResult.getResultCode(), pendingResult.getData()));
                return;
            }
            return;
        }
        if (Lifecycle.Event.ON_STOP == event) {
            this.registry.callbacks.remove(this.key);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            this.registry.unregister(this.key);
        }
    }
}
