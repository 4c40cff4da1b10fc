/*
 * Zero-argument function whose result is chosen by kind. Kind 0 and any unlisted kind give null,
 * kind 1 throws because no lifecycle owner is present, and kind 2 gives a coroutine scope.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function0;

public final class LifecycleOwnerProvider implements Function0 {
    public final byte kind;

    public LifecycleOwnerProvider(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 2:
                // The scope is cancelled before it is returned, so any coroutine launched in it is
                // cancelled at once.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
                CoroutineScopeKt.cancel(scope, null);
                return scope;
            default:
                return null;
        }
    }
}
