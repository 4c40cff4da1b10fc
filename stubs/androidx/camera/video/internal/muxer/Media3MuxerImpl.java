// Stands in for CameraX video's internal Media3MuxerImpl (CameraX is not served): only R8's static accessor `a` of one
// of its lambdas that SwitchInvoker2's default case calls; which lambda is not told, so the stand-in runs the one it is
// built with.
package androidx.camera.video.internal.muxer;

import kotlin.jvm.functions.Function0;

public final class Media3MuxerImpl {
    private final Function0<?> lambda;

    public Media3MuxerImpl(Function0<?> lambda) {
        this.lambda = lambda;
    }

    /** The muxer's lambda, run. */
    public static Object a(Media3MuxerImpl impl) {
        return impl.lambda.invoke();
    }
}
