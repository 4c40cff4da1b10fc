package unnamed;

/**
 * Immutable pair of an item source and an item state.
 */
public final class MediaAndStateHolder {
    public final androidx.compose.ui.semantics.SemanticsNode primaryItem;
    public final ItemState secondaryItem;

    public MediaAndStateHolder(androidx.compose.ui.semantics.SemanticsNode primaryItem, ItemState secondaryItem) {
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
    }
}
