// Stands in for CameraX video's internal MediaMuxerImpl (CameraX is not served): the platform muxer a recording
// writes to. Only what SwitchedTask's kind 2 calls: its release (R8's accessor `a`).
package androidx.camera.video.internal.muxer;

import android.media.MediaMuxer;
import kotlin.Unit;

public final class MediaMuxerImpl {
    private final MediaMuxer muxer;

    public MediaMuxerImpl(MediaMuxer muxer) {
        this.muxer = muxer;
    }

    /** Releases the platform muxer. */
    public static Object a(MediaMuxerImpl impl) {
        impl.muxer.release();
        return Unit.INSTANCE;
    }
}
