/*
 * Lazy supplier whose kind chooses the outcome: kind 0 raises the missing-LocalFontFamilyResolver
 * error, and any other kind returns a new snapshot mutable state holding false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class LocalFontResolverSupplier implements Function0 {

    public final byte kind;

    public LocalFontResolverSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                StaticsKt.staticError("LocalFontFamilyResolver");
                // Ends the call even if staticError returns, so kind 0 never yields a value.
                throw null;
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
