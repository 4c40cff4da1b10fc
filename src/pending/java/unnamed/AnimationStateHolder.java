package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.IntSize;

public final class AnimationStateHolder implements AnimationStateSource {

    /**
     * The size state starts as a packed zero.
     */
    public final MutableState sizeState = SnapshotStateKt.mutableStateOf(new IntSize(0L));
    public final StateMap stateMap = new StateMap();
}
