/*
 * A placeable with a fixed measured size. It ignores placement and reports every alignment line as
 * Integer.MIN_VALUE, Compose's unspecified value.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.AlignmentLine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FixedIntrinsicSize extends JavaPlaceable {
   public FixedIntrinsicSize(int width, int height) {
      // width in the high 32 bits, height in the low 32 bits
      this.setMeasuredSize(height & 0xffffffffL | (long) width << 32);
   }

   @Override
   public final void placeAt(long position, float zIndex, Function1<? super GraphicsLayerScope, Unit> layerBlock) {
   }

   @Override
   public final int get(AlignmentLine line) {
      return Integer.MIN_VALUE;
   }
}
