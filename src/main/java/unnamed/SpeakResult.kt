package unnamed

/**
 * What came of speaking an announcement (AppContainer.speakAndReport): whether it is [counted]
 * (it was spoken), and whether its messages may be marked heard ([markRead]: it was said to the end).
 */
data class SpeakResult(@JvmField val counted: Boolean, @JvmField val markRead: Boolean)
