/*
 * Supplier-style interface whose one method returns a value and takes no argument.
 */
package unnamed;

public interface ValueProvider2 {
    Object provide();
}
