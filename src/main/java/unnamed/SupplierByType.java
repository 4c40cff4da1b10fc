/*
 * Supplier of initial values chosen by the variant byte: 0 gives Boolean.FALSE, 1 a new
 * DefaultState, and any other value a new LongHolder set to zero, created anew on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SupplierByType implements Function0 {

    private final byte variant;

    public SupplierByType(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return new DefaultState();
            default:
                return new LongHolder(0L);
        }
    }
}
