/*
 * Subclass of ft1 that adds nothing, passing the manager and integer straight to the parent
 * constructor.
 */
package unnamed;

public final class PageFragmentState extends ft1 {
    public PageFragmentState(hu3 manager, int i) {
        super(manager, i);
    }
}
