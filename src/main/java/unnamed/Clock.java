/*
 * Single-method interface whose implementations return a long reading from now().
 */
package unnamed;

public interface Clock {
    long now();
}
