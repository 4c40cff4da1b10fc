package unnamed

/** What carrying out an intent of IntentRouter.intents does beyond speaking. */
enum class SideEffect { NONE, CONTACTS_SOMEONE, LOCAL_CHANGE, LEAVES_APP }
