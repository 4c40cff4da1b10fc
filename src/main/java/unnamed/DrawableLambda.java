package unnamed;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable body that renders the held drawable. It takes a color, the composer and change flags.
 * Library residue: another copy of foundation's text-classification item icon (as DrawableContent).
 */
public final class DrawableLambda implements Function3 {
   public final Drawable drawable;

   public DrawableLambda(Drawable drawable) {
      this.drawable = drawable;
   }

   @Override
   public final Object invoke(Object color, Object composerArg, Object changedArg) {
      long colorValue = TextContextMenuIcons.colorValue(color);
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Drawable drawable = this.drawable;
         TextContextMenuIcons.IconBox(drawable, composer, 48);
      } else {
         // A skipped group keeps its earlier output, so the drawable is not rendered again.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
