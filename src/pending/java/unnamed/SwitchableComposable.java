package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Set;

/**
 * Two lambdas share one class, selected by variant. Variant 0 draws the select-all button content,
 * and any other value builds a press-handling pointer modifier.
 */
public final class SwitchableComposable implements Function3 {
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
        Modifier2.ModifierCompanion modifierCompanion = Modifier2.ModifierCompanion.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                State selected = (MutableState) first;
                State listState = (State) second;
                ComposeScope scope = (ComposeScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                scope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    PainterValue painter = PainterResources.painterResource(2131165335, composer, 0);
                    long color = Palette.ICON_TINT;
                    IconViews.icon(painter, null, SizeModifiers.size(modifierCompanion, 26.0f), color, composer, 440, 0);
                    Spacers.spacer(composer, SizeModifiers.size(modifierCompanion, 6.0f));
                    // The label reads "Limpar" when the selected count equals the item count.
                    // Otherwise it reads "Todas (N)", for example "Todas (5)".
                    AppText.text(((Set) selected.getValue()).size() == ((ListData) listState.getValue()).items.size() ? "Limpar" : LayoutUtils.surround(((ListData) listState.getValue()).items.size(), "Todas (", ")"), null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(AppTypography.LOCAL)).labelStyle, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            default:
                ClickActions actions = (ClickActions) first;
                ClickableNode node = (ClickableNode) second;
                Modifier2 modifier = (Modifier2) arg1;
                Composer composer2 = (Composer) arg2;
                ((Integer) arg3).getClass();
                // The group key must stay constant so the remembered slots below line up across
                // recompositions.
                composer2.startReplaceGroup(-102778667);
                // Each rememberedValue call reads the next slot. The remembers must keep this
                // order or values land in the wrong slots.
                Object rememberedScope = composer2.rememberedValue();
                Composer.Companion.Empty empty = Composer.Companion.EMPTY;
                if (rememberedScope == empty) {
                    rememberedScope = EffectHelper.rememberScope(composer2);
                    composer2.updateRememberedValue(rememberedScope);
                }
                CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                Object rememberedState = composer2.rememberedValue();
                if (rememberedState == empty) {
                    rememberedState = StateFactory.mutableStateOf(null);
                    composer2.updateRememberedValue(rememberedState);
                }
                MutableState pressState = (MutableState) rememberedState;
                MutableState latestActions = StateFactory.rememberUpdatedState(actions, composer2);
                boolean nodeChanged = composer2.changed(node);
                Object rememberedEffect = composer2.rememberedValue();
                // The effect is recreated when the node changes, so the disposable effect follows
                // the current node.
                if (nodeChanged || rememberedEffect == empty) {
                    rememberedEffect = new StateEffectLambda(pressState, node, (byte) 1);
                    composer2.updateRememberedValue(rememberedEffect);
                }
                EffectHelper.disposableEffect(node, (Function1) rememberedEffect, composer2);
                // rememberUpdatedState keeps one state object and updates its value. New actions
                // therefore reach the handler without rebuilding it, and it is rebuilt mainly when
                // the scope or node changes.
                boolean inputsChanged = composer2.changedInstance(coroutineScope) | composer2.changed(node) | composer2.changed(latestActions);
                Object rememberedHandler = composer2.rememberedValue();
                if (inputsChanged || rememberedHandler == empty) {
                    rememberedHandler = new PressGestureHandler(coroutineScope, pressState, node, latestActions);
                    composer2.updateRememberedValue(rememberedHandler);
                }
                // The node is passed as the key, so a different node restarts pointer input
                // handling.
                Modifier2 pointerModifier = PointerInputs.pointerInput(modifierCompanion, node, (PointerInputEventHandler) rememberedHandler);
                composer2.endReplaceGroup();
                return pointerModifier;
        }
    }
}
