package unnamed

/**
 * How the microphone listens after the app speaks; stored by name() in the settings. AUTO listens
 * by itself; HOLD ("Segurar para falar") listens while the button is held.
 */
enum class ListenMode { AUTO, HOLD }
