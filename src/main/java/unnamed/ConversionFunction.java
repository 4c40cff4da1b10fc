/*
 * Chooses one of four conversions by a kind byte fixed at construction. It passes a Long through,
 * wraps a Float in a one-dimensional animation vector, ignores the input and returns Unit, or
 * splits an Offset into a two-dimensional vector.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversionFunction implements Function1 {
    public final byte kind;

    public ConversionFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object f) {
        switch (this.kind) {
            case 0x00:
                return (Long) f;
            case 0x01:
                float floatValue = (Float) f;
                return new AnimationVector1D(floatValue);
            case 0x02:
                Object frame = f;
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here. The high 32 bits of the packed offset
            // become the first component and the low 32 bits the second, each read back as raw
            // float bits.
            default:
                Offset point = (Offset) f;
                return new AnimationVector2D(Float.intBitsToFloat((int) (point.getPackedValue() >> 0x20)), Float.intBitsToFloat((int) (point.getPackedValue() & 0xFFFFFFFFL)));

        }
    }
}
