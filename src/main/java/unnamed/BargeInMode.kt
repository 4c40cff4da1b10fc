package unnamed

/** Whether the user may talk over the voice: never, only with headphones, or with echo cancelling. */
enum class BargeInMode { OFF, HEADPHONES_ONLY, ACOUSTIC }
