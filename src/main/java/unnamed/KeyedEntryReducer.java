/*
 * Fold step that adds coroutine context elements to an accumulator. A copyable thread context
 * element is either copied or merged with a same-key element still left in the holder's context,
 * and a merge removes that key from the holder.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class KeyedEntryReducer implements Function2 {
    public final ErrorHolder holder;
    public final boolean flag;

    public KeyedEntryReducer(ErrorHolder holder, boolean flag) {
        this.holder = holder;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContext acc = (CoroutineContext) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        if (!(element instanceof CopyableThreadContextElement)) {
            return acc.plus(element);
        }
        ErrorHolder ref = this.holder;
        // Read before the null check so the leftover element can be handed to mergeForChild.
        CoroutineContext.Element leftover = ((CoroutineContext) ref.value).get(element.getKey());
        if (((CoroutineContext) ref.value).get(element.getKey()) == null) {
            // With no leftover, flag decides between a child copy and the element unchanged.
            return acc.plus(this.flag ? ((CopyableThreadContextElement) element).copyForChild() : element);
        }
        ref.value = ((CoroutineContext) ref.value).minusKey(element.getKey());
        return acc.plus(((CopyableThreadContextElement) element).mergeForChild(leftover));
    }
}
