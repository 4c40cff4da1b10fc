/*
 * Stores every argument of one BasicTextField call when it is built, and replays them when invoked
 * as a composable lambda with a composer. The trailing changed argument of the constructor is not
 * stored. invoke always passes the flags from updateChangedFlags(1) and zero default masks, so
 * every stored argument is used as given rather than defaulted.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.BasicTextFieldKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockAction implements Function2 {
    public final Function1 onLongClick;
    public final String label;
    public final Function1 onClick;
    public final Modifier modifier;
    public final MutableInteractionSource decorations;
    public final boolean enabled;
    public final TextStyle style;
    public final KeyboardOptions shape;
    public final KeyboardActions colors;
    public final Brush textStyle;
    public final boolean selected;
    public final ComposableLambdaImpl content;
    public final VisualTransformation interaction;
    public final int maxLines;
    public final int tint;

    public ComposeBlockAction(String label, Function1 onClick, Modifier modifier, boolean enabled, TextStyle style, KeyboardOptions shape, KeyboardActions colors, boolean selected, int maxLines, int tint,
                              VisualTransformation interaction, Function1 onLongClick, MutableInteractionSource decorations,
                              Brush textStyle, ComposableLambdaImpl content, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.shape = shape;
        this.colors = colors;
        this.selected = selected;
        this.maxLines = maxLines;
        this.tint = tint;
        this.interaction = interaction;
        this.onLongClick = onLongClick;
        this.decorations = decorations;
        this.textStyle = textStyle;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The arguments are positional, so the names do not match their roles. label is the
        // field's value and onClick receives value changes. The literal false is readOnly,
        // selected fills singleLine, tint is minLines, onLongClick is onTextLayout, and content
        // becomes the decoration box.
        BasicTextFieldKt.BasicTextField(label, onClick, modifier, enabled, false, style, shape, colors, selected, maxLines,
            tint, interaction, onLongClick, decorations, textStyle, (Function3) content,
            (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), 0, 0);
        // Function2 must return an object, so Unit is returned after the field has been composed.
        return Unit.INSTANCE;
    }
}
