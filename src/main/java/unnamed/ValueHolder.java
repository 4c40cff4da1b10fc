/*
 * Gives a value of type T together with whether one is present.
 */
package unnamed;

public interface ValueHolder<T> {
    boolean hasValue();

    T getValue();
}
