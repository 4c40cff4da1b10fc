package unnamed;

public final class ScheduleAction implements zr1 {
    public final zu0 target;
    public final vu0 argument;

    /**
     * The int parameter is accepted but not stored.
     */
    public ScheduleAction(zu0 zu0Var, vu0 vu0Var, int i) {
        this.target = zu0Var;
        this.argument = vu0Var;
    }

    @Override // unnamed.zr1
    public final Object invoke(Object obj, Object obj2) {
        vq0 composer = (vq0) obj;
        ((Integer) obj2).getClass();
        // Flags are always ih1.g(1), whatever obj2 holds.
        int flags = ih1.g(1);
        this.target.a(this.argument, composer, flags);
        return m45.a;
    }
}
