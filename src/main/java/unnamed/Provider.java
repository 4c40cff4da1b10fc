/*
 * A single-method supplier: get() returns an untyped Object and takes no arguments.
 */
package unnamed;

public interface Provider {
    Object get();
}
