package unnamed;

public final class IntMinOperator extends ls1 implements zr1 {
    public static final IntMinOperator INSTANCE = new IntMinOperator(2, fs2.class, "min", "min(II)I", 1);

    public IntMinOperator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // intValue() narrows any Number, so a Long argument is truncated before comparing.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
