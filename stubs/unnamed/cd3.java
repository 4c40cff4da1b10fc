// Stands in for the R8-renamed interface that CompositeFeed (the first commit's copy of the Compose runtime's
// Operation.withCurrentStackTrace context) implements: OperationErrorContext with a boolean member e() beside
// buildStackTrace. Runtime 1.9.4's OperationErrorContext has only the latter, so e() is not identified; a
// context asks its delegate.
package unnamed;

import androidx.compose.runtime.changelist.OperationErrorContext;

public interface cd3 extends OperationErrorContext {
    boolean e();
}
