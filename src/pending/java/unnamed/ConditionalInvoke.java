package unnamed;

public final class ConditionalInvoke implements Action0 {
    public final boolean enabled;
    public final Releasable target;

    public ConditionalInvoke(final boolean enabled, final Releasable target) {
        this.enabled = enabled;
        this.target = target;
    }

    /**
     * Calls release() only when enabled was true at construction; always returns the unit value.
     */
    @Override
    public final Object invoke() {
        final boolean enabled = this.enabled;
        final Releasable target = this.target;
        if (enabled) target.release();
        return UnitValue.INSTANCE;
    }
}
