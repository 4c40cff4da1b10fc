package unnamed;

public final class DispatchLambda implements jr1 {
    public final byte opType;
    public final Object value;

    public DispatchLambda(Object target, byte opType) {
        this.opType = opType;
        this.value = target;
    }

    @Override
    public final Object invoke() {
        byte opType = this.opType;
        Object target = this.value;
        switch (opType) {
            case 0:
                // true unless the packed value is the unspecified marker
                return (((sa3) target).a() & 0x7fffffff7fffffffL) != 9205357640488583168L;
            default:
                ((e23) target).setValue(null);
                return m45.a;
        }
    }
}
