// Stands in for androidx.compose.runtime.CancelledCoroutineContext (package-private in the Compose runtime): the marker context of a scope cancelled before first use.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CancelledContext extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<CancelledContext> Key = new CoroutineContext.Key<CancelledContext>() {};

    public CancelledContext() {
        super(Key);
    }
}
