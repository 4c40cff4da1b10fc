package unnamed

/**
 * What a tutorial's first step can open for the user: an app by its package, or a system screen
 * by its intent action.
 */
enum class LaunchAction(@JvmField val packageName: String?, @JvmField val intentAction: String?) {
    OPEN_WHATSAPP("com.whatsapp", null),
    OPEN_YOUTUBE("com.google.android.youtube", null),
    OPEN_MAPS("com.google.android.apps.maps", null),
    OPEN_INSTAGRAM("com.instagram.android", null),
    OPEN_FACEBOOK("com.facebook.katana", null),
    OPEN_TIKTOK("com.zhiliaoapp.musically", null),
    OPEN_DIALER(null, "android.intent.action.DIAL"),
    OPEN_CAMERA(null, "android.media.action.STILL_IMAGE_CAMERA"),
    OPEN_DISPLAY_SETTINGS(null, "android.settings.DISPLAY_SETTINGS"),
}
