// Stands in for CameraX video's OutputStorage (CameraX is not served): the storage a recording is written to, and its factory.
package androidx.camera.video.internal;

import androidx.camera.video.OutputOptions;

public interface OutputStorage {
    OutputOptions getOutputOptions();

    /** Makes the storage for given output options. */
    interface Factory {
        OutputStorage create(OutputOptions outputOptions);
    }
}
