package unnamed;

public final class FlagResetAction implements lr1 {
    public final byte variant;

    public FlagResetAction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 clears dispatcher.r, calls S() and returns false. Any other variant returns
        // its Integer argument unchanged.
        switch (this.variant) {
            case 0:
                ((v15) obj).getClass();
                mg3 dispatcher = (mg3) obj;
                dispatcher.r = false;
                e41.f(dispatcher).S();
                return Boolean.FALSE;
            default:
                Integer it = (Integer) obj;
                it.intValue();
                return it;
        }
    }
}
