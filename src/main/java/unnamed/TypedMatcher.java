/*
 * Abstract test over an AbstractSharedFlow: matches decides whether it applies, and createRoutes
 * yields continuations for it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

public abstract class TypedMatcher<F> {
	public abstract boolean matches(AbstractSharedFlow subj);

	public abstract Continuation[] createRoutes(AbstractSharedFlow subj);
}
