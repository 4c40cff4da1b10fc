package unnamed

/**
 * How the microphone listens after the app speaks; stored by name() in the settings. AUTO listens
 * by itself; HOLD ("Segurar para falar") listens while the button is held; TAP ("Tocar para falar")
 * listens from one tap of the button to the next (VoiceUi.TalkButton).
 */
enum class ListenMode { AUTO, HOLD, TAP }
