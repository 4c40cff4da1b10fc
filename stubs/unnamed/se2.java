// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

public final class se2 {
    private se2() {}

    /** Exhausted "when": the compiler-generated else branch. */
    public static void a() { throw new NoWhenBranchMatchedException(); }

    /** Iterator next() past the end. */
    public static void b() { throw new NoSuchElementException(); }
}
