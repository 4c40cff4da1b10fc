package unnamed

/** A permission an intent of IntentRouter.intents needs before it can act. */
enum class PermissionType { NOTIFICATIONS, MICROPHONE, CALL_PHONE, CAMERA, MEDIA_FOLDER, EXACT_ALARM }
