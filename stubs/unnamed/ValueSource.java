// Stands in for an R8-renamed library type (not identified): the object whose value ExtremeSupplier's kind 0
// hands out; no file tells what it is.
package unnamed;

public interface ValueSource {
    /** Its value now. */
    Object current();
}
