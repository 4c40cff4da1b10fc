/*
 * Builds the setup block for a lifecycle-bound disposable effect. Each invoke creates a fresh
 * observer from the scope value and block, adds it to the owner's lifecycle, and returns an object
 * holding the owner, the observer and a shared reference.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DisposableObserverFactory implements Function1 {
    public final Function1 block;
    public final LifecycleOwner owner;
    public final LifecycleStartStopEffectScope value;

    public DisposableObserverFactory(LifecycleOwner owner, LifecycleStartStopEffectScope value, Function1 block) {
        this.owner = owner;
        this.value = value;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        // The same reference instance goes to both the observer and the returned object, so a
        // value stored by one is visible to the other.
        Ref.ObjectRef recomposerState = new Ref.ObjectRef();
        ck2 observer = new ck2(value, recomposerState, block);
        LifecycleOwner owner = this.owner;
        owner.getLifecycle().addObserver(observer);
        return new dk2$a(owner, observer, recomposerState);
    }
}
