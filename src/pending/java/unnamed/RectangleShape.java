package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.Shape;

public final class RectangleShape implements Shape {
   @Override
   public final ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
      // The outline starts at offset 0 and takes the given size, so it covers the full bounds.
      return new ShapeOutline.Rectangle(Rects.fromOffsetAndSize(0L, size));
   }

   @Override
   public final String toString() {
      return "RectangleShape";
   }
}
