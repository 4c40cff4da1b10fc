package unnamed

/** The Gemini model list as read ([models], GeminiModel). */
class ModelsSuccess(@JvmField val models: ArrayList<GeminiModel>)
