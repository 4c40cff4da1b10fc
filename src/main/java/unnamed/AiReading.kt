package unnamed

/** What the AI may read; OFF is the default (no AI reading). */
enum class AiReading { OFF }
