package unnamed

/** Where a text to be spoken comes from: the app's own screens, or a message that arrived. */
enum class SourceType { APP, MESSAGE }
