/*
 * Composable lambda that draws the held Drawable through TextContextMenuIcons.IconBox, or skips
 * its group when Compose reports that nothing changed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Library residue: foundation's text context menu, the icon of a text-classification item
 * (TextContextMenuHelperApi28.textClassificationItem's leading icon, given the icon colour).
 */
public final class DrawableContent implements Function3 {
    public final Drawable drawable;

    public DrawableContent(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object colorArg, Object composerArg, Object flagsArg) {
        long color = TextContextMenuIcons.colorValue(colorArg);
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // The first argument is false only when bit 16 is set and bit 1 is clear. For example,
        // flags 16 gives false and lets the composer skip, while 17 or 0 give true and the icon is
        // drawn.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            Drawable drawable = this.drawable;
            TextContextMenuIcons.IconBox(drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
