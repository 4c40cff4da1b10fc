package unnamed

/** The area an intent of IntentRouter.intents belongs to. */
enum class IntentCategory { COMMUNICATION, VISION, ROUTINE, TEACHER, SAFETY, MEMORY }
