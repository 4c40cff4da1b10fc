package unnamed;

/**
 * Immutable pair of an item source and an item state.
 */
public final class MediaAndStateHolder {
    public final ItemSource primaryItem;
    public final ItemState secondaryItem;

    public MediaAndStateHolder(ItemSource primaryItem, ItemState secondaryItem) {
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
    }
}
