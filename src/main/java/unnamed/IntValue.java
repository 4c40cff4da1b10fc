/*
 * Read-only view of a single int value, exposed through getValue.
 */
package unnamed;

public interface IntValue {
    int getValue();
}
