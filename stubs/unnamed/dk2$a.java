// Stands in for the R8-synthesized onDispose result of androidx.lifecycle.compose LifecycleStartEffectImpl (no named class in the library).
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;
import kotlin.jvm.internal.Ref;

public final class dk2$a implements DisposableEffectResult {
    private final LifecycleOwner owner;
    private final LifecycleEventObserver observer;
    private final Ref.ObjectRef effectResult;

    public dk2$a(LifecycleOwner owner, LifecycleEventObserver observer, Ref.ObjectRef effectResult) {
        this.owner = owner;
        this.observer = observer;
        this.effectResult = effectResult;
    }

    @Override
    public void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
        LifecycleStopOrDisposeEffectResult result = (LifecycleStopOrDisposeEffectResult) this.effectResult.element;
        if (result != null) {
            result.runStopOrDisposeEffect();
        }
    }
}
