// Stands in for CameraX camera-video's DynamicRangeFormatComboRegistry (CameraX is not served): b and d are the R8
// forms of two of its container { support(videoMimes, audioMimes) } lambdas. Which registry's blocks R8 named b and d
// cannot be told, and the stand-in has no encoder to offer, so the blocks register no combination.
package androidx.camera.video.internal.config;

import kotlin.Unit;

public final class DynamicRangeFormatComboRegistry {
    private DynamicRangeFormatComboRegistry() {
    }

    public static Unit b(FormatComboRegistry.Builder.ContainerScope scope) {
        return Unit.INSTANCE;
    }

    public static Unit d(FormatComboRegistry.Builder.ContainerScope scope) {
        return Unit.INSTANCE;
    }
}
