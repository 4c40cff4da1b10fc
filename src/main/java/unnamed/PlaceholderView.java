/*
 * Subclass of IndexKeyBase that only passes 0 to the base constructor.
 */
package unnamed;

public final class PlaceholderView extends IndexKeyBase {
    public PlaceholderView() {
        super(0);
    }
}
