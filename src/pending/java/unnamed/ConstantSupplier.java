package unnamed;

public final class ConstantSupplier implements jr1 {
    public ConstantSupplier() {
    }

    /**
     * r61.a is read before z11.f is returned, so r61 is loaded first.
     */
    @Override
    public final Object invoke() {
        j21 ignored = r61.a;
        return z11.f;
    }
}
