/*
 * Compose content for the history's "older" entry: it keeps the loaded count and two mutable
 * states, and each call draws HistoryParts.OlderButton with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The history's "older" entry (HistoryListContent): HistoryParts.OlderButton. */
public final class OlderButtonContent implements Function3 {
    public final int loaded;
    public final MutableState olderCount;
    public final MutableState olderLimit;

    public OlderButtonContent(int loaded, MutableState olderCount, MutableState olderLimit) {
        this.loaded = loaded;
        this.olderCount = olderCount;
        this.olderLimit = olderLimit;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope and changed arguments go unused; OlderButton always receives 0 as its last
        // argument.
        HistoryParts.OlderButton(this.loaded, this.olderCount, this.olderLimit, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
