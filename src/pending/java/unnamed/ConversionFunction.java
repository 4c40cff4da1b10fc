package unnamed;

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
                // Kind 0 returns the Long unchanged; kind 2 only casts the frame and returns
                // nothing.
                return (Long) f;
            case 0x01:
                float floatValue = (Float) f;
                return new ScalarValue(floatValue);
            case 0x02:
                FrameInfo.Frame frame = (FrameInfo.Frame) f;
                return Unit.INSTANCE;
            default:
                PackedPoint point = (PackedPoint) f;
                // The high 32 bits give the first component and the low 32 bits the second, each
                // read as raw float bits.
                return new AnimationVector(Float.intBitsToFloat((int) (point.packed >> 0x20)), Float.intBitsToFloat((int) (point.packed & 0xFFFFFFFFL)));

        }
    }
}
