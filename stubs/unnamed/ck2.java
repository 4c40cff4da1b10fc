// Stands in for the R8-synthesized LifecycleEventObserver lambda of androidx.lifecycle.compose LifecycleStartEffectImpl (no named class in the library).
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ck2 implements LifecycleEventObserver {
    private final LifecycleStartStopEffectScope scope;
    private final Ref.ObjectRef effectResult;
    private final Function1 effects;

    public ck2(LifecycleStartStopEffectScope scope, Ref.ObjectRef effectResult, Function1 effects) {
        this.scope = scope;
        this.effectResult = effectResult;
        this.effects = effects;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.effectResult.element = this.effects.invoke(this.scope);
        } else if (event == Lifecycle.Event.ON_STOP) {
            LifecycleStopOrDisposeEffectResult result = (LifecycleStopOrDisposeEffectResult) this.effectResult.element;
            if (result != null) {
                result.runStopOrDisposeEffect();
            }
        }
    }
}
