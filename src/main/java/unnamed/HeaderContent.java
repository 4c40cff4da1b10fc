/*
 * A lazy-list item lambda that draws the history header from the shared speaking state; the item
 * scope and the caller's changed flags are not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The history's first entry (HistoryListContent): HistoryParts.HistoryHeader with the speaking state. */
public final class HeaderContent implements Function3 {
    public final State speaking;

    public HeaderContent(State speaking) {
        this.speaking = speaking;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The 0 flags mark the speaking state as unchecked, so HistoryHeader compares it itself
        // before deciding to skip.
        HistoryParts.HistoryHeader(this.speaking, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
