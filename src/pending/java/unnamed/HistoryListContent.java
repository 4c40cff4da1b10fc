package unnamed;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HistoryListContent implements lr1 {
    public final Map groups;
    public final ll4 header;
    public final e23 items;
    public final MainViewModel actions;
    public final ll4 isLoading;
    public final ll4 errorState;
    public final ll4 moreState;
    public final e23 olderCount;
    public final e23 olderLimit;

    public HistoryListContent(Map groups, e23 header, e23 items, MainViewModel actions, e23 isLoading, e23 errorState, e23 moreState,
                              e23 olderCount, e23 olderLimit) {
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
        vh2 scope = (vh2) o;
        scope.getClass();

        HeaderContent headerContent = new HeaderContent(this.header);
        vh2.d(scope, null, new ek0(-618765448, true, headerContent), 3);

        List itemsValue = (List)items.getValue();
        // The empty message appears only after items has loaded (non-null) and no day groups
        // exist. While items is null, nothing is shown.
        if (itemsValue != null && groups.isEmpty()) {
            vh2.d(scope, null, HistoryListSingletons.emptyMessage, 3);
        }

        Iterator iterator = groups.entrySet().iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();

            LocalDate key = (LocalDate)((Map.Entry)next).getKey();

            List values = (List)((Map.Entry)next).getValue();
            // The "d" prefix with the date keeps each day header's key unique and apart from the
            // "older" key.
            String itemKey = "d" + key;
            MainViewModel viewModel = actions;
            ll4 lazyState = isLoading;

            ll4 mutableState = errorState;
            ll4 lazyState2 = moreState;

            vh2.d(scope, itemKey, new ek0(-259368963, true, new DayGroupHeader(viewModel, key, values)), 2);

            TypedMapper iTypedMapper = new TypedMapper((byte) 0);
            int size = values.size();

            ItemIndexMapper iTypedMapper2 = new ItemIndexMapper(iTypedMapper, values);
            int n = 802480018;

            NullIndexFunction function = new NullIndexFunction(values);

            HistoryItemContent history = new HistoryItemContent(values, viewModel, lazyState, mutableState, lazyState2);

            // One lazy run per day, sized by that day's list, so items are composed only when
            // visible.
            scope.c(size, iTypedMapper2, function, new ek0(n, true, history));
        }

        List itemsValue2 = (List)items.getValue();
        // Unloaded items count as zero when compared with olderCount.
        int size2 = 0;
        if (itemsValue2 != null) {
            size2 = itemsValue2.size();
        }

        e23 integer = olderCount;

        // The older button shows only while olderCount exceeds the number of items already loaded.
        if (((Number)integer.getValue()).intValue() > size2) {
            vh2.d(scope, "older", new ek0(77904998, true, new OlderButtonContent(size2, olderCount, olderLimit)), 2);
        }
        // The footer is always the last entry, even when the list is empty.
        vh2.d(scope, null, HistoryListSingletons.footer, 3);
        return m45.a;
    }
}
