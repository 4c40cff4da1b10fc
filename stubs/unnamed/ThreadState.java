// Stands in for kotlinx.coroutines' ThreadState (internal.ThreadState, package-private in the
// library): the thread-context elements of one coroutine context and the old values their
// updateThreadContext returned, so ThreadContextKt can restore them.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadState {
    /** The context whose elements were updated. */
    public final CoroutineContext context;
    /** The old value each element returned, in the order of elements. */
    public final Object[] values;
    /** The updated elements, in fold order. */
    public final ThreadContextElement<Object>[] elements;
    private int count;

    /** Room for [n] elements of [context]. */
    @SuppressWarnings("unchecked")
    public ThreadState(int n, CoroutineContext context) {
        this.context = context;
        this.values = new Object[n];
        this.elements = new ThreadContextElement[n];
    }

    /** Records [element] and the old value its update returned. */
    @SuppressWarnings("unchecked")
    public void append(ThreadContextElement<?> element, Object value) {
        values[count] = value;
        elements[count++] = (ThreadContextElement<Object>) element;
    }
}
