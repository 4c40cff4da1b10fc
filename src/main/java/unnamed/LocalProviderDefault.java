/*
 * Supplies default values for composition locals, chosen by kind. Kinds 0 and 1 hand off to error
 * helpers naming LocalContext or LocalFontLoader. Every other kind yields a new Boolean state that
 * starts at false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class LocalProviderDefault implements Function0 {
    public final byte kind;

    public LocalProviderDefault(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AndroidCompositionLocals_androidKt.access$noLocalProvidedFor("LocalContext");
                throw null;
            case 1:
                CompositionLocalErrors.reportMissing("LocalFontLoader");
                throw null;
            default:
                // With structural equality, writing a value equal to the current one does not
                // invalidate readers.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
