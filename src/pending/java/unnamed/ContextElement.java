package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element {
    /**
     * All instances return the same KEY, so a lookup by KEY cannot tell instances apart.
     */
    public static final ContextElementKey KEY = new ContextElementKey();

    @Override
    public final CoroutineContext O(CoroutineContext context) {
        return CoroutineContext.Element.a_2.c(this, context);
    }

    @Override
    public final <E extends CoroutineContext.Element> E T(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.a_2.a(this, key);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    public final Object v(Function2 operation, Object initial) {
        // The fold is a single step: operation is applied once to initial and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext z(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.a_2.b(this, key);
    }

    public static final class ContextElementKey implements CoroutineContext.Key<ContextElement> {
    }
}
