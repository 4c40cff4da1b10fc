// Stands in for the static field R8 reads in TextRangeKt's packWithCheck/coerceIn only to run
// TextRange's class initialiser (its companion); the value itself is never used.
package unnamed;

/** Read for its side effect (class initialisation) only. */
public final class RangeConstants {
    private RangeConstants() {}

    public static int value;
}
