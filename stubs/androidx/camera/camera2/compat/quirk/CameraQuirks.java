// Stands in for CameraX camera2's CameraQuirks (CameraX is not served): the device quirks that apply to one camera,
// worked out once; a is the R8 form of that lazy lambda. The stand-in knows no device with a quirk, so its list is empty.
package androidx.camera.camera2.compat.quirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CameraQuirks {
    private final List<Object> quirks = new ArrayList<>();

    /** The camera's quirks (QuirkOrPermissionAction kind 0). */
    public static Object a(CameraQuirks cameraQuirks) {
        return Collections.unmodifiableList(cameraQuirks.quirks);
    }
}
