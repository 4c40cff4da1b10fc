// Stands in for Compose foundation's BoxMeasurePolicy (package-private in the library), as Box's placement lambda reads it.
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Stands in for Compose foundation's BoxMeasurePolicy (package-private in the library) as Box's
 * placement lambda uses it: only its alignment, read as {@code value}.
 */
public final class Placer {
    public final Alignment value;

    /** A policy that aligns children by {@code alignment}. */
    public Placer(Alignment alignment) {
        this.value = alignment;
    }
}
