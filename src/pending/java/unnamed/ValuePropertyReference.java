package unnamed;

public final class ValuePropertyReference extends x13 implements s92 {
    public ValuePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    /**
     * Reads the receiver's current value on every call; invoke delegates here.
     */
    @Override
    public final Object get() {
        return ((e23) receiver).getValue();
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final k92 computeReflected() {
        pt3.a.getClass();
        return this;
    }
}
