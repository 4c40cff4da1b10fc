/*
 * Fills a lazy list with the history screen's sections. The order is a header, an empty message
 * when loaded data has no groups, then for each date a group header followed by its rows, an
 * optional "older" button and a footer. The item list and olderCount are read while the list is
 * built, so the list is rebuilt when they change.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class HistoryListContent implements Function1 {
    public final Map groups;
    public final State header;
    public final MutableState items;
    public final MainViewModel actions;
    public final State isLoading;
    public final State errorState;
    public final State moreState;
    public final MutableState olderCount;
    public final MutableState olderLimit;

    public HistoryListContent(Map groups, State header, MutableState items, MainViewModel actions, State isLoading, State errorState, State moreState,
                              MutableState olderCount, MutableState olderLimit) {
        this.groups = groups;
        this.header = header;
        this.items = items;
        this.actions = actions;
        this.isLoading = isLoading;
        this.errorState = errorState;
        this.moreState = moreState;
        this.olderCount = olderCount;
        this.olderLimit = olderLimit;
    }

    @Override
    public Object invoke(Object o) {
        LazyListScope scope = (LazyListScope) o;
        scope.getClass();

        HeaderContent headerContent = new HeaderContent(this.header);
        // The header has no key, so its identity rests on its position at the start of the list.
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-618765448, true, headerContent));

        List itemsValue = (List)items.getValue();
        // The empty message needs items to be non-null as well as groups to be empty. A null items
        // value shows nothing here.
        if (itemsValue != null && groups.isEmpty()) {
            scope.item(null, null, HistoryListSingletons.emptyMessage);
        }

        // Sections follow the iteration order of the groups map as supplied, so the caller
        // controls date order.
        Iterator iterator = groups.entrySet().iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();

            LocalDate key = (LocalDate)((Map.Entry)next).getKey();

            List values = (List)((Map.Entry)next).getValue();
            // The key is "d" followed by the date's string form. This keeps each date header
            // distinct from the "older" item and from other dates.
            String itemKey = "d" + key;
            MainViewModel viewModel = actions;
            State lazyState = isLoading;

            State mutableState = errorState;
            State lazyState2 = moreState;

            scope.item(itemKey, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-259368963, true, new DayGroupHeader(viewModel, key, values)));

            TypedMapper iTypedMapper = new TypedMapper((byte) 0);
            int size = values.size();

            // Keys and content types for the rows are worked out per index from this date's values
            // list.
            ItemIndexMapper iTypedMapper2 = new ItemIndexMapper(iTypedMapper, values);
            int n = 802480018;

            NullIndexFunction function = new NullIndexFunction(values);

            // Each row gets the view model and the loading, error and more states, so every row
            // reacts to those shared states.
            HistoryItemContent history = new HistoryItemContent(values, viewModel, lazyState, mutableState, lazyState2);

            // One lazy item is emitted per value in the group. An empty values list gives a header
            // with no rows.
            scope.items(size, iTypedMapper2, function, (Function4) ComposableLambdaKt.composableLambdaInstance(n, true, new HistoryItemRow(history)));
        }

        List itemsValue2 = (List)items.getValue();
        int size2 = 0;
        if (itemsValue2 != null) {
            // A null items value counts as zero loaded items.
            size2 = itemsValue2.size();
        }

        MutableState integer = olderCount;

        // The older button appears only when olderCount exceeds the loaded count: 50 against 30
        // shows it, 30 against 30 hides it. olderCount must hold a Number.
        if (((Number)integer.getValue()).intValue() > size2) {
            scope.item("older", null, (Function3) ComposableLambdaKt.composableLambdaInstance(77904998, true, new OlderButtonContent(size2, olderCount, olderLimit)));
        }
        // The footer is always the final item, after any older button.
        scope.item(null, null, HistoryListSingletons.footer);
        return Unit.INSTANCE;
    }
}
