package unnamed;

import kotlin.jvm.functions.Function1;

public interface BidirectionalConverter<T, V extends FlowValue> {
    Function1<T, V> forward();

    Function1<V, T> backward();
}
