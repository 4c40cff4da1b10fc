// Stands in for an R8-synthesized outline of the app's release build (no library holds it): Kotlin's
// error("$prefix$value"), as in kotlinx's "Inconsistent state $state".
package unnamed;

public final class jb1 {
    private jb1() {}

    /** Throws IllegalStateException(prefix + value). */
    public static void a(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
