/*
 * Each call flips the Boolean selection state. Turning it off also empties the chosen contacts, so
 * selection mode always reopens with nothing chosen.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/** The messages list's selection button: selection on, or off with nothing chosen. */
public final class SelectionModeAction implements Function0 {
    public final MutableState selection;
    public final MutableState contactSelection;
    public final byte kind;

    public SelectionModeAction(MutableState selection, MutableState contactSelection, byte kind) {
        this.selection = selection;
        this.contactSelection = contactSelection;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The selection state must hold a non-null Boolean, since the cast unboxes it.
        boolean on = !((Boolean) this.selection.getValue());
        this.selection.setValue(on);
        if (!on) {
            this.contactSelection.setValue(SetsKt.emptySet());
        }
        return Unit.INSTANCE;
    }
}
