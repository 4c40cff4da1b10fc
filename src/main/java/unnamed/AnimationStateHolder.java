/*
 * Holds a snapshot-observed size that starts at zero and compares structurally, plus an initially
 * empty scatter map that callers fill in place.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.IntSize;

public final class AnimationStateHolder implements AnimationStateSource {

    public final MutableState sizeState = SnapshotStateKt.mutableStateOf(InlineValues.boxIntSize(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableScatterMap stateMap = new MutableScatterMap();
}
