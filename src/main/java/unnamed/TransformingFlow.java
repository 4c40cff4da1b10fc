/*
 * A Flow that collects its upstream through a DropWhileCollector built from the downstream
 * collector, the transform, and a boolean flag. The flag is created anew for each collect call.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final Object upstream;
    public final Function2 transform;

    public TransformingFlow(Object upstream, Function2 transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // A new BooleanRef for each collection keeps concurrent or repeated collections from
        // sharing the flag.
        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        Object result = ((Flow) upstream).collect(
                new DropWhileCollector<>(booleanRef, collector, (Function2) transform),
                continuation
        );
        // COROUTINE_SUSPENDED must be returned unchanged so that the caller suspends; any
        // completed result is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
