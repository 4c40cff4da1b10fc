/*
 * Runnable that forwards its two stored objects to one of two library static calls, chosen by the
 * byte set at construction.
 */
package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;

public final class CameraCleanupTask implements Runnable {
    public final byte brightnessDefault;

    public final Object captcha;

    public final Object scaleStrategy;

    public CameraCleanupTask(Object obj, Object obj2, byte b) {
        this.brightnessDefault = b;
        this.captcha = obj;
        this.scaleStrategy = obj2;
    }

    @Override
    public final void run() {
        // 0 selects CameraRepository.a with a CameraRepository and a CameraInternal; any other
        // value selects ImageAnalysis.a with two SafeCloseImageReaderProxy objects. Wrong types
        // fail with ClassCastException only when run is called.
        switch (this.brightnessDefault) {
            case 0:
                CameraRepository.a((CameraRepository) this.captcha, (CameraInternal) this.scaleStrategy);
                break;
            default:
                ImageAnalysis.a((SafeCloseImageReaderProxy) this.captcha, (SafeCloseImageReaderProxy) this.scaleStrategy);
                break;
        }
    }
}
