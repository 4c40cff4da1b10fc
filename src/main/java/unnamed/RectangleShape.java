/*
 * Compose shape whose outline is a plain rectangle from the origin covering the full given size;
 * layout direction and density are ignored.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.Outline;

public final class RectangleShape extends JavaShape {
   @Override
   public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
      return new Outline.Rectangle(Rects.fromOffsetAndSize(0L, size));
   }

   @Override
   public final String toString() {
      return "RectangleShape";
   }
}
