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
) {
    /** Whether messages already heard are announced again: no setting asks for it, so never. */
    val includeRead: Boolean get() = false

    /** Whether only messages from known contacts are announced: the "favourites only" setting. */
    val knownContactsOnly: Boolean get() = favoritesOnly

    /** Whether only how many messages came is said, not who sent them: private mode ("não falar nomes nem mensagens"). */
    val summaryOnly: Boolean get() = privateMode
}
