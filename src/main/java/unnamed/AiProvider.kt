package unnamed

/** The AI backend that holds the live conversations. */
enum class AiProvider { GEMINI, OPENAI }
