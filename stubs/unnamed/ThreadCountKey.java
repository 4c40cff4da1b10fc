// Stands in for kotlinx.coroutines' private countAll fold (internal.ThreadContextKt): counts the
// ThreadContextElements of a context; with exactly one it yields that element itself.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadCountKey implements Function2<Object, CoroutineContext.Element, Object> {
    /** R8's lambda kind; there is one kind. */
    public final byte kind;

    public ThreadCountKey(byte kind) {
        this.kind = kind;
    }

    /** The count so far (or the single element found) combined with [element]. */
    @Override
    public Object invoke(Object countOrElement, CoroutineContext.Element element) {
        if (!(element instanceof ThreadContextElement)) {
            return countOrElement;
        }
        int inCount = countOrElement instanceof Integer ? (Integer) countOrElement : 1;
        return inCount == 0 ? element : Integer.valueOf(inCount + 1);
    }
}
