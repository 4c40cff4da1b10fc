package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** mutableStateOf(value) with the default (structural) equality, as the decompiled Java calls it. */
public final class SnapshotStates {
    private SnapshotStates() {}

    /** SnapshotStateKt.mutableStateOf(value, structuralEqualityPolicy()). */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
