package unnamed

/** SilenceSettingsContent's "Modo noturno" (the quiet hours), kept. [kind] is the release build's merged-lambda case. */
class QuietModeToggleHandler(
    private val update: ((AppSettings) -> AppSettings) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = update { it.with(quietEnabled = value) }
}
