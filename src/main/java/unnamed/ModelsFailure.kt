package unnamed

/** The Gemini model list could not be read: [message] says why, to be said to the user. */
class ModelsFailure(@JvmField val message: String)
