package unnamed

/** What the user does in a tutorial step, which picks the step's picture. */
enum class StepKind { APP, TAP, MIC, HOLD, SWIPE_LEFT, SWIPE_UP, CAMERA, SEND, VIDEO, CHECK, PHONE, SEARCH, SETTINGS, BACK }
