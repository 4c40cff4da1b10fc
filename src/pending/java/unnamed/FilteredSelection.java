package unnamed;

import java.util.List;

public final class FilteredSelection {
    public final SourceOwner source;
    public final SelectionSet selected;

    public FilteredSelection(ItemSource itemSource, ItemPredicate<MediaAndStateHolder> itemPredicate) {
        this.source = itemSource.owner;
        List flatten = ItemSource.flatten(4, itemSource);
        this.selected = new SelectionSet(flatten.size());
        int size = flatten.size();
        for (int i = 0; i < size; i++) {
            ItemSource itemSource2 = (ItemSource) flatten.get(i);
            if (itemPredicate.test(itemSource2.key)) {
                this.selected.add(itemSource2.key);
            }
        }
    }
}
