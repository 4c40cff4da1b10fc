/*
 * Restart lambda that Compose calls to recompose one showContent call. It captures every argument
 * of that call plus the two flag words, and each invoke replays ComposableLayouts.showContent with
 * the Composer passed as the first argument. The second invoke argument is an Integer that is
 * unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContent
implements Function2 {
    /**
     * The four long fields and the other captured values reach showContent by constructor
     * position, so showContent's parameter order sets their meaning, not these field names.
     */
    public final long border;
    public final long elevation;
    public final ComposableLambdaImpl theme;
    public final Function2 onClick;
    public final Modifier textStyle;
    public final long padding;
    public final Function0 modifier;
    /**
     * Flag words from the original call, kept so the replay reports the same changed and default
     * state.
     */
    public final int changedBits;
    public final Shape shape;
    public final Function2 onDismiss;
    public final int defaultBits;
    public final DialogProperties colors;
    public final Function2 content;
    public final long tint;
    public final Function2 onLongClick;

    public ComposableContent(Function0 function0, ComposableLambdaImpl composeBlock, Modifier modifier2, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Shape shape, long l, long l2, long l3, long l4, DialogProperties contentOptions, int n, int n2) {
        this.modifier = function0;
        this.theme = composeBlock;
        this.textStyle = modifier2;
        this.onClick = function2;
        this.onLongClick = function22;
        this.onDismiss = function23;
        this.content = function24;
        this.shape = shape;
        this.padding = l;
        this.elevation = l2;
        this.border = l3;
        this.tint = l4;
        this.colors = contentOptions;
        this.changedBits = n;
        this.defaultBits = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Bit 0 of changedBits is set before updateChangedFlags normalises it, while defaultBits
        // is normalised unchanged.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int n2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        ComposableLayouts.showContent(this.modifier, this.theme, this.textStyle, this.onClick, this.onLongClick, this.onDismiss, this.content, this.shape, this.padding, this.elevation, this.border, this.tint, this.colors, composer, n, n2);
        return Unit.INSTANCE;
    }
}
