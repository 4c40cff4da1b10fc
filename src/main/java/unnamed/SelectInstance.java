/*
 * Contract for a select over R: register a DisposableHandle for completion, read the context,
 * resume with a value, or try to select a clause with a result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public interface SelectInstance<R> {
    void disposeOnCompletion(DisposableHandle handle);

    CoroutineContext getContext();

    void resume(Object value);

    boolean trySelect(Object clause, Object result);
}
