package unnamed;

import kotlinx.coroutines.DebugKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Defaults {
    /**
     * Assigned before the static block runs, because static initializers execute in textual order.
     */
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    static {
        // Read only to force DebugConfig's static initialization.
        boolean flags = DebugKt.getDEBUG();
    }
}
