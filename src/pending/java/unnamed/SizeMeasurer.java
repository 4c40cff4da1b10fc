package unnamed;

public interface SizeMeasurer {
    /**
     * index is passed along with the item being measured.
     */
    long measure(a84 item, int index);
}
