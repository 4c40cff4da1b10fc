/*
 * Measures nanoseconds since this class was initialized, as a System.nanoTime difference.
 */
package unnamed;

public final class NanoClock {
    public static final long startNanos = System.nanoTime();

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
