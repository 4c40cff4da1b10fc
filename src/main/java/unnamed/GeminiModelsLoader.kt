package unnamed

/**
 * The list of Gemini models (`GET v1beta/models`, five pages at most), which RetryGeminiModelsCoroutine
 * reads in line to choose another live model when the chosen one is refused.
 */
object GeminiModelsLoader
