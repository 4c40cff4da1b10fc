package unnamed

/** SilenceSettingsContent's "Modo silencioso", kept. [kind] is the release build's merged-lambda case. */
class SilentModeToggleHandler(
    private val update: ((AppSettings) -> AppSettings) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = update { it.with(silent = value) }
}
