package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final Object upstream;
    public final FlowPredicate transform;

    public TransformingFlow(Object upstream, FlowPredicate transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        BooleanFlag booleanRef = new BooleanFlag();
        Object result = ((SourceFlow) upstream).collect(
                new DropWhileCollector<>(booleanRef, collector, (FlowOperators.DropWhilePredicate) transform),
                continuation
        );
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
