package unnamed

/**
 * What the voice session (Conversation) asks of the app outside the conversation: the screens to
 * open and the actions to run. AppRoot collects Conversation.events and AppRootEventCollector
 * turns each one into navigation on MainViewModel.
 */
sealed class SessionEvent {
    /** Nothing to do. */
    object Idle : SessionEvent()

    /** The phone permissions the session needs (the settings screen). */
    object OpenPermissions : SessionEvent()

    /** Calling someone: the family screen. */
    object OpenCalls : SessionEvent()

    /** A web or app [link] to open outside the app. */
    class OpenLink(@JvmField val link: String) : SessionEvent()

    /** The message with [messageKey]: the messages screen. */
    class OpenMessage(@JvmField val messageKey: String) : SessionEvent()

    /** The account and purchase screen. */
    object OpenAccount : SessionEvent()

    /** The AI credits (the AI settings screen). */
    object OpenCredits : SessionEvent()

    /** The session scheduled [item] for [timeMillis] (wall-clock): the reminders screen shows it. */
    class Scheduled(@JvmField val item: String, @JvmField val timeMillis: Long) : SessionEvent()

    object OpenSettings : SessionEvent()

    object OpenEmergency : SessionEvent()

    /** A quick action spoken to the session. */
    class QuickAction(@JvmField val action: Target) : SessionEvent() {
        /** In ordinal order: the screens to open, then the app's two main actions. */
        enum class Target { SETTINGS, RADIO, WEATHER, ACCOUNT, NEWS, GAMES, HELP, PRIMARY, SECONDARY }
    }

    /** The user confirmed deleting the item with [id]; the session hands it to its action queue. */
    class Deletion(@JvmField val id: Long) : SessionEvent()
}
