/*
 * Holds two Compose bodies selected by variant, with first and second carrying the captured values
 * for whichever body runs. Variant 0 is row content: an icon, a spacer and a label that switches
 * between clearing the selection and selecting all rows. Any other variant builds a pointer-input
 * Modifier. Its handler shares a remembered coroutine scope, a press state and the latest actions
 * with a disposable effect tied to the interaction source.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchableComposable implements Function3 {
    /**
     * 0 picks the row content. Any other value picks the modifier body, and first and second must
     * then hold a Function1 and a MutableInteractionSource.
     */
    public final byte variant;
    public final Object first;
    public final Object second;

    public SwitchableComposable(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte variant = this.variant;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                State selected = (MutableState) first;
                State listState = (State) second;
                RowScope scope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                // Fails fast with NullPointerException when the row scope is null.
                scope.getClass();
                if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Painter painter = PainterResources_androidKt.painterResource(2131165335, composer, 0);
                    long color = Palette.ICON_TINT;
                    IconCalls.icon(painter, null, ComposeCalls.size(modifierCompanion, 26.0f), color, composer, 440, 0);
                    SpacerKt.Spacer(ComposeCalls.size(modifierCompanion, 6.0f), composer, 0);
                    // Compares counts only. With 5 rows and 5 selected ids the label is "Limpar";
                    // with 3 selected, the row count goes to LayoutUtils.surround between "Todas
                    // (" and ")".
                    TextCalls.text(((Set) selected.getValue()).size() == ((ListData) listState.getValue()).rows.size() ? "Limpar" : LayoutUtils.surround(((ListData) listState.getValue()).rows.size(), "Todas (", ")"), null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            default:
                Function1 actions = (Function1) first;
                MutableInteractionSource node = (MutableInteractionSource) second;
                Modifier modifier = (Modifier) arg1;
                Composer composer2 = (Composer) arg2;
                ((Integer) arg3).getClass();
                // Each remembered value below sits in this group's slots and is read back by
                // position. The rememberedValue and changed calls must therefore keep this order
                // and stay balanced by endReplaceGroup.
                composer2.startReplaceGroup(-102778667);
                Object rememberedScope = composer2.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedScope == empty) {
                    // Created on first composition and reused afterwards, so gestures keep running
                    // in the same scope across recompositions.
                    rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2);
                    composer2.updateRememberedValue(rememberedScope);
                }
                CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                Object rememberedState = composer2.rememberedValue();
                if (rememberedState == empty) {
                    // Press state shared by the effect and the handler; it starts as null.
                    rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer2.updateRememberedValue(rememberedState);
                }
                MutableState pressState = (MutableState) rememberedState;
                // Gives the handler a State that holds the actions from the latest composition, so
                // the handler sees new actions without being rebuilt.
                State latestActions = SnapshotStateKt.rememberUpdatedState(actions, composer2, 0);
                boolean nodeChanged = composer2.changed(node);
                Object rememberedEffect = composer2.rememberedValue();
                // The effect lambda is rebuilt when the interaction source changes.
                // DisposableEffect, keyed on node, then disposes the old effect and runs the new
                // one.
                if (nodeChanged || rememberedEffect == empty) {
                    rememberedEffect = new StateEffectLambda(pressState, node, (byte) 1);
                    composer2.updateRememberedValue(rememberedEffect);
                }
                EffectsKt.DisposableEffect(node, (Function1) rememberedEffect, composer2, 0);
                // The non-short-circuit | makes all three comparisons run, so each keeps its slot
                // even when an earlier one already reports a change.
                boolean inputsChanged = composer2.changedInstance(coroutineScope) | composer2.changed(node) | composer2.changed(latestActions);
                Object rememberedHandler = composer2.rememberedValue();
                if (inputsChanged || rememberedHandler == empty) {
                    rememberedHandler = new PressGestureHandler(coroutineScope, pressState, node, latestActions);
                    composer2.updateRememberedValue(rememberedHandler);
                }
                // Keyed on node, so a new interaction source restarts pointer handling with the
                // current handler.
                Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(modifierCompanion, node, (PointerInputEventHandler) rememberedHandler);
                composer2.endReplaceGroup();
                return pointerModifier;
        }
    }
}
