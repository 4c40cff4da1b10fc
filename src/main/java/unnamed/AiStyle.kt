package unnamed

/** Style of the AI's voice and answers; stored by name() in the settings. */
enum class AiStyle { CALMO }
