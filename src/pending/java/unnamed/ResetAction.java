package unnamed;

public final class ResetAction implements jr1 {
    public final byte kind;
    public final Object target;

    public ResetAction(Object flag, byte kind) {
        this.kind = kind;
        this.target = flag;
    }

    @Override
    public final Object invoke() {
        // Kind 0 clears target to null and kind 1 sets it to false. Any other kind closes target
        // as an xx.a, so the target's type must match kind.
        switch (kind) {
            case 0:
                ((e23) target).setValue(null);
                break;
            case 1:
                ((e23) target).setValue(Boolean.FALSE);
                break;
            default:
                ((xx.a)this.target).close();
        }
        return m45.a;
    }
}
