/*
 * Factory with two unrelated roles: OutputStorage.Factory builds an OutputStorageImpl from output
 * options, and Function maps a DynamicRange to a new DefaultSurfaceProcessor.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.OutputOptions;
import androidx.camera.video.internal.OutputStorage;
import androidx.camera.video.internal.OutputStorageImpl;

public final class OutputStorageFactory implements Function, OutputStorage.Factory {
    @Override // androidx.camera.video.internal.OutputStorage.Factory
    public OutputStorage create(OutputOptions outputOptions) {
        return new OutputStorageImpl(outputOptions);
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a DynamicRange, or the cast throws ClassCastException.
        return new DefaultSurfaceProcessor((DynamicRange) obj);
    }
}
