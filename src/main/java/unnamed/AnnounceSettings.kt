package unnamed

/**
 * The settings that decide how an incoming message is announced, built by
 * AppSettings.buildLiveConfig. A null [quietHours] means quiet hours are off.
 */
data class AnnounceSettings(
    @JvmField val announceMode: AnnounceMode,
    @JvmField val onlyWithHeadphones: Boolean,
    @JvmField val silentMode: Boolean,
    @JvmField val privateMode: Boolean,
    @JvmField val favoritesOnly: Boolean,
    @JvmField val quietHours: QuietHours?,
    @JvmField val announceGroups: Boolean,
)
