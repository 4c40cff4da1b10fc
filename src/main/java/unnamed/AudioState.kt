package unnamed

/**
 * The phone's state when the Announcer is about to speak: the minute of the day (from midnight),
 * whether headphones are connected, a call is on, the app is talking with the user, and do not
 * disturb is on.
 */
data class AudioState(
    @JvmField val minuteOfDay: Int,
    @JvmField val headphones: Boolean,
    @JvmField val inCall: Boolean,
    @JvmField val sessionActive: Boolean,
    @JvmField val doNotDisturb: Boolean,
)
