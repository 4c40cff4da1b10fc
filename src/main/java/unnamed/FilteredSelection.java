/*
 * Records a semantics node's unmerged configuration and collects the ids of its replaced children
 * that appear as keys in the given map.
 */
package unnamed;
import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntSet;

import java.util.List;
import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class FilteredSelection {
    public final SemanticsConfiguration source;
    public final MutableIntSet selected;

    public FilteredSelection(androidx.compose.ui.semantics.SemanticsNode itemSource, IntObjectMap<MediaAndStateHolder> itemPredicate) {
        this.source = itemSource.getUnmergedConfig$ui_release();
        List flatten = itemSource.getReplacedChildren$ui_release();
        // The set is sized to the child count, which is the most it can hold. A child whose id is
        // absent from the map is skipped, and a repeated id is stored once.
        this.selected = new MutableIntSet(flatten.size());
        int size = flatten.size();
        for (int i = 0; i < size; i++) {
            androidx.compose.ui.semantics.SemanticsNode itemSource2 = (androidx.compose.ui.semantics.SemanticsNode) flatten.get(i);
            if (itemPredicate.contains(itemSource2.getId())) {
                this.selected.add(itemSource2.getId());
            }
        }
    }
}
