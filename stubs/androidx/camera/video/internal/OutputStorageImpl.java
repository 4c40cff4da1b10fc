// Stands in for CameraX video's OutputStorageImpl (CameraX is not served): storage for given output options.
package androidx.camera.video.internal;

import androidx.camera.video.OutputOptions;

public final class OutputStorageImpl implements OutputStorage {
    private final OutputOptions outputOptions;

    public OutputStorageImpl(OutputOptions outputOptions) {
        this.outputOptions = outputOptions;
    }

    @Override
    public OutputOptions getOutputOptions() {
        return outputOptions;
    }
}
