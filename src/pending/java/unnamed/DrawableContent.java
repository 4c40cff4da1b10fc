package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableContent implements Function3 {
    public final Drawable drawable;

    public DrawableContent(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object colorArg, Object composerArg, Object flagsArg) {
        long color = ((ColorValue) colorArg).value;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // The drawable is rendered only when the composer asks for execution. Otherwise the group
        // is skipped and its previous output is kept.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            Drawable drawable = this.drawable;
            DrawableImage.RENDERER.render(drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
