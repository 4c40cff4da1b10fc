/*
 * Runnable whose action is chosen by a kind byte fixed at construction. Kind 0 invokes the target
 * as a Function0, kind 1 passes it to AudioSource.f, and any other kind passes it to
 * DefaultSurfaceProcessor.c.
 */
package unnamed;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import kotlin.jvm.functions.Function0;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        // The target must have the type its kind expects, or run throws ClassCastException.
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return;
            case 1:
                AudioSource.f((AudioSource) target);
                return;
            default:
                DefaultSurfaceProcessor.c((DefaultSurfaceProcessor) target);
                return;
        }
    }
}
