// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

import java.util.NoSuchElementException;

/** Throws what kotlin.collections' first { } throws when nothing matches. */
public final class ErrorHelper {
    private ErrorHelper() {}

    public static void noSuchElement(String message) { throw new NoSuchElementException(message); }
}
