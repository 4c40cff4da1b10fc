/*
 * A tagged Function0 whose kind picks the action: 0 toggles a string state, 1 wraps the holder's
 * packed long in a PackedValue, and any other kind delegates to ContactChooser.apply.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EmergencyActions implements Function0 {
    public final byte kind;
    public final Object target;

    public EmergencyActions(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> {
                MutableState e1 = (MutableState) target;
                // areEqual is null-safe, so null or any other text becomes "midia", and "midia"
                // becomes the empty string.
                e1.setValue(Intrinsics.areEqual((String) e1.getValue(), "midia") ? "" : "midia");
                yield Unit.INSTANCE;
            }
            case 1 -> {
                long a = ((Function0Holder) target).packedValue();
                yield new PackedValue(a);
            }
            default -> ContactChooser.apply((ContactChooser) target);
        };
    }

}
