package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultLifecycleObserver implements LifecycleEventListener {
    public final ResultCallback callback;
    public final String key;
    public final ResultOptions options;
    public final ResultRegistry registry;

    /**
     * The registry parameter is a HostResultRegistry; the observer only uses it through its
     * ResultRegistry fields.
     */
    public ActivityResultLifecycleObserver(HostResultRegistry activityResultRegistry, String str, ResultCallback resultCallback, ResultOptions resultOptions) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.callback = resultCallback;
        this.options = resultOptions;
    }

    @Override
    public final void onStateChanged(LifecycleSource lifecycleOwner, LifecycleEvent.Event event) {
        // Registers the callback first, then delivers a result that arrived while no callback was
        // present. Each stored result is removed before the callback runs, so it is handed out
        // once.
        if (LifecycleEvent.Event.ON_START == event) {
            Map map = this.registry.callbacks;
            String str = this.key;
            map.put(str, new ResultRegistry.CallbackHolder<>(this.callback, this.options));
            LinkedHashMap linkedHashMap = this.registry.pendingResults;
            if (linkedHashMap.containsKey(str)) {
                Object obj = linkedHashMap.get(str);
                linkedHashMap.remove(str);
                this.callback.onResult(obj);
            }
            PendingResult pendingResult = (PendingResult) SavedResults.take(str, this.registry.savedState);
            if (pendingResult != null) {
                this.registry.savedState.remove(str);
                this.callback.onResult(new PendingResult(pendingResult.data, pendingResult.resultCode));
                return;
            }
            return;
        }
        // Stop only detaches the callback and keeps the key; destroy releases the key for good.
        if (LifecycleEvent.Event.ON_STOP == event) {
            this.registry.callbacks.remove(this.key);
        } else if (LifecycleEvent.Event.ON_DESTROY == event) {
            this.registry.unregister(this.key);
        }
    }
}
