package unnamed;

import androidx.compose.runtime.ComposablesKt;

/** The error a composable raises when it emits a node with no applier. */
public final class ApplierErrors {
    private ApplierErrors() {}

    /** Compose's own invalidApplier(): throws. */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
