// Stands in for CameraX camera2's UseCaseManager (CameraX is not served): b is the R8 form of the completion callback it hangs on a use-case request; the stand-in has no camera session to finish, so it only completes.
package androidx.camera.camera2.impl;

import kotlin.Unit;
import unnamed.UseCaseRequest;

public final class UseCaseManager {
    /** The request's completion callback: cause is null on success. */
    public static Object b(UseCaseManager manager, UseCaseRequest request, Throwable cause) {
        return Unit.INSTANCE;
    }
}
