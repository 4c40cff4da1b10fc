package unnamed

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The phone's flashlight (the camera flash as a torch), for Home's "Lanterna" button. [state]
 * follows the torch wherever it is switched (this app, the system's quick settings), once
 * [attach] has registered for the system's torch callbacks.
 */
object TorchController {
    private val on = MutableStateFlow(false)

    /** True while the torch is lit. */
    @JvmField
    val state: StateFlow<Boolean> = on

    private var cameraManager: CameraManager? = null

    /** The id of the first camera with a flash, once [attach] found one. */
    private var torchCameraId: String? = null

    private val callback = object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
            if (cameraId == torchCameraId) on.value = enabled
        }

        override fun onTorchModeUnavailable(cameraId: String) {
            if (cameraId == torchCameraId) on.value = false
        }
    }

    /** Finds the camera with a flash and follows its torch; later calls do nothing. */
    fun attach(context: Context) {
        if (cameraManager != null) return
        val manager = context.applicationContext.getSystemService(CameraManager::class.java) ?: return
        cameraManager = manager
        torchCameraId = runCatching {
            manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
        }.getOrNull()
        runCatching { manager.registerTorchCallback(callback, null) }
    }

    /**
     * Lights the torch if it is off and puts it out if it is on. Returns the new state, or null
     * when the phone has no flash (or [attach] was not called) or the system refused.
     */
    fun toggle(): Boolean? {
        val manager = cameraManager ?: return null
        val id = torchCameraId ?: return null
        val target = !on.value
        return runCatching {
            manager.setTorchMode(id, target)
            on.value = target
            target
        }.getOrNull()
    }
}
