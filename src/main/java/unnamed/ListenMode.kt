package unnamed

/** How the microphone listens after the app speaks; stored by name() in the settings. */
enum class ListenMode { AUTO }
