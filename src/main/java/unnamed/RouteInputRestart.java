// iy: written from foundation 1.9.4's BasicTextField$lambda$47 (no file holds it): RouteInputPanel's
// restart, calling it again with the stored arguments.
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Keeps every argument of one RouteInputPanel.showRouteInput call, set once in the constructor, so
 * each restart repeats that call with exactly the same text, callbacks, styling and line limits;
 * only the Composer is supplied fresh from outside.
 */
public final class RouteInputRestart implements Function2 {
    public final String text;
    public final Function1 onChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    /**
     * The caller's change flags from the original call. Each restart reuses these flags rather
     * than the second argument that invoke receives.
     */
    public final int changed;

    public RouteInputRestart(String text, Function1 onChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, VisualTransformation visualTransformation, Function1 onTextLayout,
            MutableInteractionSource interactionSource, Brush cursorBrush, Function3 decorationBox, int changed) {
        this.text = text;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
    }

    /**
     * The composer arrives as the first argument and is cast to Composer. The second argument
     * shares this field's name but is not read; the stored flags are used instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit is ORed into the stored flags before updateChangedFlags, which Compose
        // reads as a forced recomposition. So the panel runs again even though no argument differs
        // from the original call.
        RouteInputPanel.showRouteInput(this.text, this.onChange, this.modifier, this.enabled, this.textStyle,
                this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines,
                this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush,
                this.decorationBox, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 must return an object, and Unit.INSTANCE only marks that the call finished.
        return Unit.INSTANCE;
    }
}
