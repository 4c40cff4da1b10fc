/*
 * Immutable pair of a chip's display label and its selected flag.
 */
package unnamed;

public final class ChipItem {
    public final String label;
    public final boolean selected;

    public ChipItem(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }
}
