/*
 * ChangeReceiver scoped by an owner, a parent StateScope and a string, which are all passed to the
 * superclass.
 */
package unnamed;

public final class StateScope<S> extends ChangeReceiver<S> {
    // this constructor always fails
    public StateScope() {
        super(null, null, null);
        throw null;
    }

    public StateScope(ScopeOwner scopeOwner, StateScope stateScope, String str) {
        super(scopeOwner, stateScope, str);
    }
}
