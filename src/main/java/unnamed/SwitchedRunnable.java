/*
 * A runnable that makes one of two deferred calls, chosen by mode. Mode 0 passes a Surface and a
 * SurfaceTexture to MeteringRepeating.b, and any other mode passes a TakePictureRequest and an
 * ImageCaptureException to TakePictureRequest.a. The target and payload must have the types their
 * mode expects, or run fails with a ClassCastException.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.camera2.impl.MeteringRepeating;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.imagecapture.TakePictureRequest;

public final class SwitchedRunnable implements Runnable {

    public final byte mode;
    public final Object target;
    public final Object payload;

    public SwitchedRunnable(Object obj, Object obj2, byte b) {
        this.mode = b;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;

        switch (mode) {
            case 0 -> MeteringRepeating.b((Surface) target, (SurfaceTexture) payload);
            default -> TakePictureRequest.a((TakePictureRequest) target, (ImageCaptureException) payload);
        }
    }

}
