/*
 * Wraps either a given session state or a fresh ManagedValuesStore, which the no-argument
 * constructor marks as composing.
 */
package unnamed;

public final class ManagedValuesStoreHolder implements ValueHolder {
    public final Object store;

    public ManagedValuesStoreHolder(SessionState sessionState) {
        this.store = sessionState;
    }

    public ManagedValuesStoreHolder() {
        ManagedValuesStore manager = new ManagedValuesStore();
        this.store = manager;

        // An already initialized store is left as it is. Otherwise, a store that is already
        // composing is logged as an error, and the store is then reset and marked composing.
        if (manager.initialized) return;

        if (manager.composing) {
            Log.error("ManagedValuesStore tried to enter composition twice. "
                    + "Did you attempt to install the same store multiple times or into two compositions?");
        }

        manager.reset();
        manager.composing = true;
    }
}
