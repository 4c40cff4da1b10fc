// Stands in for CameraX camera2-pipe's PruningProcessingQueue (CameraX is not served): c is R8's static for the
// queue's list lambdas whose default is {} (prune, onUnprocessedElements), which leave the list as it is.
package androidx.camera.camera2.pipe.core;

import java.util.List;
import kotlin.Unit;

public final class PruningProcessingQueue {
    private PruningProcessingQueue() {
    }

    public static Unit c(List<?> elements) {
        return Unit.INSTANCE;
    }
}
