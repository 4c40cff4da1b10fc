package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda2 implements Function2 {
    public final ImagePainter painter;
    public final String description;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ScaleMode scale;
    public final float alpha;
    public final short changed;
    public final byte defaults;

    public ContentLambda2(ImagePainter painter, String description, Modifier modifier, Alignment alignment, ScaleMode scale, float alpha, int changed, int defaults) {
        this.painter = painter;
        this.description = description;
        this.modifier = modifier;
        this.alignment = alignment;
        this.scale = scale;
        this.alpha = alpha;
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ImageContent.render(this.painter, this.description, this.modifier, this.alignment, this.scale, this.alpha, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
