/*
 * A placeable that only carries a packed measured size: it returns Integer.MIN_VALUE for every
 * alignment line, and placing it does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import androidx.compose.ui.layout.AlignmentLine;

public final class ZeroSizeModifier extends JavaPlaceable {
    public ZeroSizeModifier(int intrinsicSize, int rotationDegrees) {
        // intrinsicSize goes into the high 32 bits and rotationDegrees into the low 32 bits; for
        // example, 3 and 5 pack to 0x0000000300000005L.
        setMeasuredSize(rotationDegrees & 0xFFFFFFFFL | (long) intrinsicSize << 32);
    }

    @Override
    public final int get(AlignmentLine combiner) {
        return Integer.MIN_VALUE;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1<? super GraphicsLayerScope, Unit> layerBlock) {
    }
}
