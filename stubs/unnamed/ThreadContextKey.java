// Stands in for kotlinx.coroutines' private updateState fold (internal.ThreadContextKt): updates
// each ThreadContextElement of the state's context and records the old value it returns.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadContextKey implements Function2<Object, CoroutineContext.Element, Object> {
    /** R8's lambda kind; there is one kind. */
    public final byte kind;

    public ThreadContextKey(byte kind) {
        this.kind = kind;
    }

    /** [state] after updating [element] when it is a ThreadContextElement. */
    @Override
    public Object invoke(Object state, CoroutineContext.Element element) {
        ThreadState threadState = (ThreadState) state;
        if (element instanceof ThreadContextElement) {
            ThreadContextElement<?> contextElement = (ThreadContextElement<?>) element;
            threadState.append(contextElement, contextElement.updateThreadContext(threadState.context));
        }
        return threadState;
    }
}
