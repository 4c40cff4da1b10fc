package unnamed

/** SilenceSettingsContent's choice of how messages are announced, kept (SettingsRepository.update). [kind] is the release build's merged-lambda case. */
class AnnounceModeChangeHandler(
    private val update: ((AppSettings) -> AppSettings) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (AnnounceMode) -> Unit {
    override fun invoke(value: AnnounceMode) = update { it.with(announceMode = value) }
}
