package unnamed;

public final class Defaults {
    /**
     * Assigned before the static block runs, because static initializers execute in textual order.
     */
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.Default;

    static {
        // Read only to force DebugConfig's static initialization.
        int flags = DebugConfig.flags;
    }
}
