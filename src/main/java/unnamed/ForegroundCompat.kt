package unnamed

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

/**
 * Puts the voice session's service in the foreground on Android 11 and later, where a service
 * that uses the microphone while the app is in the background has to say so when it starts
 * (VoiceSessionService calls it from API 30 on; older versions use the plain startForeground).
 */
object ForegroundCompat {
    /**
     * Shows [notification] as the service's foreground notification (id 1002, as the older path)
     * with the microphone type declared in the manifest. Throws what startForeground throws
     * (e.g. SecurityException without the microphone permission); the caller handles it.
     */
    @JvmStatic
    fun promote(service: Service, notification: Notification) {
        service.startForeground(1002, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
    }
}
