// Stands in for R8's static holder km: d() is the runtime's ComposablesKt.invalidApplier().
package unnamed;

import androidx.compose.runtime.ComposablesKt;

public final class km {
    private km() {
    }

    /** A layout node emitted without a UI applier: fails as the runtime does. */
    public static void d() {
        ComposablesKt.invalidApplier();
    }
}
