package unnamed;

public final class CallbackInvoker implements zr1 {

    public final ek0 onValueChange;
    public final xx.a receiver;
    public final Object firstValue;
    public final Object secondValue;
    public final int changed;

    public CallbackInvoker(ek0 onValueChange, xx.a receiver, Object firstValue, Object secondValue, int changed) {
        this.onValueChange = onValueChange;
        this.receiver = receiver;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        vq0 composer = (vq0) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed in after ih1.g here, unlike ArgsInvoker, which sets it before. The second
        // argument's value is ignored.
        this.onValueChange.b(this.receiver, this.firstValue, this.secondValue, composer, ih1.g(this.changed) | 1);
        return m45.a;
    }
}
