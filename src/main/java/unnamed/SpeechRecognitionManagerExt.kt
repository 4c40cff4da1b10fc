package unnamed

/**
 * Whether on-device recognition failed since the app opened, so the recogniser fell back to
 * Google's service ([SpeechRecognitionManager.deviceFailed]).
 */
val SpeechRecognitionManager.onDeviceFailed: Boolean
    get() = deviceFailed
