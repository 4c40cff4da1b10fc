package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class DisplayStateAction implements Function2 {
    public final Modifier fillMaxSize;
    public final Alignment textStyle;
    public final ComposableLambdaImpl textAlign;
    public final short $changed;
    public final byte $default;

    public DisplayStateAction(Modifier modifier, Alignment textStyle, ComposableLambdaImpl textAlign, int changed, int defaults) {
        this.fillMaxSize = modifier;
        this.textStyle = textStyle;
        this.textAlign = textAlign;
        this.$changed = (short) changed;
        this.$default = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 forces the restarted call to run. The default mask passes through
        // unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        DisplayStateRenderer.render(this.fillMaxSize, this.textStyle, this.textAlign, composer, changed, this.$default);
        return Unit.INSTANCE;
    }
}
