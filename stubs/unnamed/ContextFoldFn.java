// Stands in for kotlinx.coroutines' private hasCopyableElements fold (CoroutineContextKt): whether
// a context holds a CopyableThreadContextElement.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class ContextFoldFn implements Function2<Object, CoroutineContext.Element, Object> {
    /** R8's lambda kind; kind 0 is the only one. */
    public final byte kind;

    public ContextFoldFn(byte kind) {
        this.kind = kind;
    }

    /** True once [found] is true or [element] is a CopyableThreadContextElement. */
    @Override
    public Object invoke(Object found, CoroutineContext.Element element) {
        return (Boolean) found || element instanceof CopyableThreadContextElement;
    }
}
