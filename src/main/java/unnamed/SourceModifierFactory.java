/*
 * Builds, inside a replace group, a scrollable modifier driven by a text field's scroll position.
 * A remembered function made from the position goes through rememberUpdatedState into a
 * ScrollableState that is created only once. The scrollable modifier receives a controller that
 * wraps that state and the position. Scrolling is enabled only when the factory is enabled and the
 * position's maximum is not zero.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.State;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class SourceModifierFactory implements Function3 {

    public final TextFieldScrollerPosition holder;
    public final boolean enabled;
    public final MutableInteractionSource source;

    public SourceModifierFactory(TextFieldScrollerPosition scrollAreaState, boolean z, MutableInteractionSource alignment2) {
        this.holder = scrollAreaState;
        this.enabled = z;
        this.source = alignment2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object option) {
        TextFieldScrollerPosition holder3 = this.holder;
        Modifier source = (Modifier) obj;
        Composer composer3 = (Composer) obj2;
        ((Integer) option).intValue();
        // Must stay paired with the endReplaceGroup before the return, or the composer's group
        // structure breaks.
        composer3.startReplaceGroup(-2137546592);
        boolean contentFlag = composer3.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl;
        // The reverse-direction flag is true for vertical scrolling and for horizontal
        // left-to-right layouts, and false only for horizontal right-to-left, so a horizontal
        // field in an RTL layout scrolls unreversed.
        boolean z = holder3.getOrientation() == Orientation.Vertical || !contentFlag;
        boolean holderChanged = composer3.changedInstance(holder3);
        Object e = composer3.rememberedValue();
        Object obj5 = Composer.Companion.getEmpty();
        // The function is rebuilt when a different position instance arrives.
        if (holderChanged || e == obj5) {
            SwitchedStateFunction stateFunction = new SwitchedStateFunction(holder3, (byte) 3);
            composer3.updateRememberedValue(stateFunction);
            e = stateFunction;
        }
        // Wrapping the function in updated state lets the ScrollableState created once below
        // always call the newest function without being recreated.
        State mutableState = SnapshotStateKt.rememberUpdatedState((Function1) e, composer3, 0);
        Object e2 = composer3.rememberedValue();
        if (e2 == obj5) {
            ScrollableState sourceStateImpl = ScrollableStateKt.ScrollableState(new SwitchedStateReader(mutableState, (byte) 1));
            composer3.updateRememberedValue(sourceStateImpl);
            e2 = sourceStateImpl;
        }
        ScrollableState animationState = (ScrollableState) e2;
        boolean stateChanged = composer3.changedInstance(animationState) | composer3.changedInstance(holder3);
        Object e3 = composer3.rememberedValue();
        // The controller is rebuilt when the scrollable state or the position instance changes.
        if (stateChanged || e3 == obj5) {
            SourceStateController controller = new SourceStateController(animationState, holder3);
            composer3.updateRememberedValue(controller);
            e3 = controller;
        }
        Orientation orientation = holder3.getOrientation();
        // With a maximum of 0, scrolling is switched off even when the factory is enabled.
        boolean shown = this.enabled && holder3.getMaximum() != 0.0f;
        MutableInteractionSource source2 = this.source;
        Modifier modifier = ScrollableKt.scrollable(Modifier.Companion, (SourceStateController) e3, orientation, shown, z, null, source2);
        composer3.endReplaceGroup();
        return modifier;
    }

}
