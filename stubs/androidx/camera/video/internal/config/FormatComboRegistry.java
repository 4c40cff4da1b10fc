// Stands in for CameraX camera-video's FormatComboRegistry (CameraX is not served): only the receiver type of
// its builder's container { ... } blocks, which DynamicRangeFormatComboRegistry's lambdas take.
package androidx.camera.video.internal.config;

public final class FormatComboRegistry {
    private FormatComboRegistry() {
    }

    public static final class Builder {
        private Builder() {
        }

        /** The scope of one container(...) { support(...) } block. */
        public static final class ContainerScope {
        }
    }
}
