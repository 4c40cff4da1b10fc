package unnamed

/** SilenceSettingsContent's "Modo privado", kept. [kind] is the release build's merged-lambda case. */
class PrivateModeToggleHandler(
    private val update: ((AppSettings) -> AppSettings) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = update { it.with(privateMode = value) }
}
