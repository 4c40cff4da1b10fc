package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Composable body that renders the held drawable. It takes a color, the composer and change flags.
 */
public final class DrawableLambda implements Function3 {
   public final Drawable drawable;

   public DrawableLambda(Drawable drawable) {
      this.drawable = drawable;
   }

   @Override
   public final Object invoke(Object color, Object composerArg, Object changedArg) {
      long colorValue = ((ColorCache) color).value;
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      if(composer.z(changed & 1, (changed & 0x11) != 16)) {
         Drawable drawable = this.drawable;
         DrawableContent.Renderer.render(drawable, composer, 48);
      } else {
         // A skipped group keeps its earlier output, so the drawable is not rendered again.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
