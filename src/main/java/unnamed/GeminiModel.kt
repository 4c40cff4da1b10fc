package unnamed

/** One model of the Gemini model list: its [name] ("models/..."), [displayName] and the methods it serves. */
class GeminiModel(
    @JvmField val name: String,
    @JvmField val displayName: String,
    @JvmField val supportedGenerationMethods: List<String>,
)
