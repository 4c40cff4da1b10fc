/*
 * Runs one of two CameraX callbacks, chosen by a kind byte, with two stored arguments. run casts
 * the arguments when it is called.
 */
package unnamed;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.video.internal.audio.AudioSource;

public final class DispatchRunnable2 implements Runnable {
    public final byte kind;

    public final Object first;

    public final Object second;

    public DispatchRunnable2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Kind 0 calls AudioSource.b with a callback and a Throwable. Every other kind calls
        // Preview.b. A kind that does not match its arguments fails with ClassCastException only
        // when run.
        switch (this.kind) {
            case 0:
                AudioSource.b((AudioSource.AudioSourceCallback) this.first, (Throwable) this.second);
                return;
            default:
                Preview.b((Preview) this.first, (CameraInternal) this.second);
                return;
        }
    }
}
