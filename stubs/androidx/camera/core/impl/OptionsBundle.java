// Stands in for CameraX's androidx.camera.core.impl.OptionsBundle (CameraX is not served): b is the R8 form of its option-id comparator.
package androidx.camera.core.impl;

public final class OptionsBundle {
    private OptionsBundle() {
    }

    public static int b(Config.Option first, Config.Option second) {
        return first.getId().compareTo(second.getId());
    }
}
