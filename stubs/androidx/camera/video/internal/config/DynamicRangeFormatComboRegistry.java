// Stands in for CameraX camera-video's DynamicRangeFormatComboRegistry (CameraX is not served): d is the R8 form
// of one of its container { support(videoMimes, audioMimes) } lambdas. Which registry's block R8 named d cannot be
// told, and the stand-in has no encoder to offer, so the block registers no combination.
package androidx.camera.video.internal.config;

import kotlin.Unit;

public final class DynamicRangeFormatComboRegistry {
    private DynamicRangeFormatComboRegistry() {
    }

    public static Unit d(FormatComboRegistry.Builder.ContainerScope scope) {
        return Unit.INSTANCE;
    }
}
