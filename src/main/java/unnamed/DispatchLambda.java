/*
 * One Function0 whose behaviour is picked by opType: code 0 reads the OffsetProvider's packed
 * value, masks it and returns whether it differs from the marker, and every other code sets a
 * MutableState to null and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchLambda implements Function0 {
    public final byte opType;
    public final Object value;

    /**
     * Target comes first and opType second; value must be an OffsetProvider for code 0 and a
     * MutableState for any other code, or the cast fails.
     */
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
                return (((OffsetProvider) target).a() & 0x7fffffff7fffffffL) != 9205357640488583168L;
            default:
                ((MutableState) target).setValue(null);
                return Unit.INSTANCE;
        }
    }
}
