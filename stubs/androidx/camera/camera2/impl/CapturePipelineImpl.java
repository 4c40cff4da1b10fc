// Stands in for CameraX camera2's CapturePipelineImpl (CameraX is not served): only R8's static accessor `a` of one of
// its lambdas that PayloadThunk's kind 0 calls; which lambda is not told, so the stand-in runs the one it is built with.
package androidx.camera.camera2.impl;

import kotlin.jvm.functions.Function0;

public final class CapturePipelineImpl {
    private final Function0<?> lambda;

    public CapturePipelineImpl(Function0<?> lambda) {
        this.lambda = lambda;
    }

    /** The pipeline's lambda, run. */
    public static Object a(CapturePipelineImpl impl) {
        return impl.lambda.invoke();
    }
}
