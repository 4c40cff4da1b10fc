// Stands in for CameraX camera2-pipe integration's SessionConfigAdapter (CameraX is not served): d is the R8 form of its lazy list of the session's surfaces, e of its lazily built session config; the stand-in session has neither.
package androidx.camera.camera2.adapter;

import java.util.Collections;
import java.util.List;

public final class SessionConfigAdapter {
    public static Object d(SessionConfigAdapter adapter) {
        List surfaces = Collections.emptyList();
        return surfaces;
    }

    public static Object e(SessionConfigAdapter adapter) {
        return null;
    }

    /** Another of its lazy values (the first commit's ActionRunner, past kind 3, under the name that file gives it); the stand-in session has none. */
    public static Object computeLazy(SessionConfigAdapter adapter) {
        return null;
    }

    /** Another of its lazy values (the first commit's ActionCallback, past kind 4, as R8 names it there); the stand-in session has none. */
    public static Object b(SessionConfigAdapter adapter) {
        return null;
    }
}
