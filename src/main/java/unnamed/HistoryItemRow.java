package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The history's bubble at an index as the lazy list calls it (item scope, index, composer,
 * changed flags): HistoryItemContent's composable invoke, which HistoryListContent wraps.
 */
public final class HistoryItemRow implements Function4 {
    public final HistoryItemContent content;

    public HistoryItemRow(HistoryItemContent content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        this.content.invoke((LazyItemScope) scope, ((Integer) index).intValue(), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
