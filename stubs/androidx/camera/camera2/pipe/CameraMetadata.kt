// Stands in for CameraX camera2-pipe's CameraMetadata (CameraX is not served): a camera's characteristics read by key; no stand-in camera provides one.
package androidx.camera.camera2.pipe

import android.hardware.camera2.CameraCharacteristics

interface CameraMetadata {
    /** The value of a camera characteristic, or null when the camera does not report it. */
    operator fun <T> get(key: CameraCharacteristics.Key<T>): T?

    companion object {
        /** The camera's REQUEST_AVAILABLE_CAPABILITIES, empty when not reported. */
        val CameraMetadata.availableCapabilities: IntArray
            get() = this[CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES] ?: IntArray(0)
    }
}
