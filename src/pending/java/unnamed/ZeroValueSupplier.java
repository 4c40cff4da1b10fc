package unnamed;

public final class ZeroValueSupplier implements Function0 {

    @Override
    public final Object invoke() {
        IntOffset o = new IntOffset(0L); return o;
    }
}
