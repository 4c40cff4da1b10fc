// Stands in for an R8 outline of the app's release build: Kotlin's `throw KotlinNothingValueException()`
// after a call that returns Nothing (GroupIterator, after ComposerKt.composeRuntimeError).
package unnamed;

import kotlin.KotlinNothingValueException;

public final class z31 {
    private z31() {}

    /** Throws KotlinNothingValueException. */
    public static void a() {
        throw new KotlinNothingValueException();
    }
}
