// Stands in for kotlinx.coroutines' private findOne fold (internal.ThreadContextKt): the first
// ThreadContextElement of a context.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadUpdateKey implements Function2<Object, CoroutineContext.Element, Object> {
    /** R8's lambda kind; there is one kind. */
    public final byte kind;

    public ThreadUpdateKey(byte kind) {
        this.kind = kind;
    }

    /** [found] if set, else [element] when it is a ThreadContextElement. */
    @Override
    public Object invoke(Object found, CoroutineContext.Element element) {
        if (found != null) {
            return found;
        }
        return element instanceof ThreadContextElement ? element : null;
    }
}
