package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FixedIntrinsicSize extends FrameInfo {
   /**
    * For example, width 2 and height 3 pack to 0x0000000200000003.
    */
   public FixedIntrinsicSize(int width, int height) {
      // width in the high 32 bits, height in the low 32 bits
      this.setMeasuredSize(height & 0xffffffffL | (long) width << 32);
   }

   @Override
   public final void setPlaceholderPosition(long position, float zIndex, Function1<? super LayerScope, Unit> layerBlock) {
   }

   /**
    * Always returns Integer.MIN_VALUE for every alignment line.
    */
   @Override
   public final int alignmentPosition(Combiner line) {
      return Integer.MIN_VALUE;
   }
}
