package unnamed;

import java.util.List;
import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class FilteredSelection {
    public final SemanticsConfiguration source;
    public final SelectionSet selected;

    public FilteredSelection(androidx.compose.ui.semantics.SemanticsNode itemSource, ItemPredicate<MediaAndStateHolder> itemPredicate) {
        this.source = itemSource.owner;
        List flatten = androidx.compose.ui.semantics.SemanticsNode.flatten(4, itemSource);
        this.selected = new SelectionSet(flatten.size());
        int size = flatten.size();
        for (int i = 0; i < size; i++) {
            androidx.compose.ui.semantics.SemanticsNode itemSource2 = (androidx.compose.ui.semantics.SemanticsNode) flatten.get(i);
            if (itemPredicate.test(itemSource2.key)) {
                this.selected.add(itemSource2.key);
            }
        }
    }
}
