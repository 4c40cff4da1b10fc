package unnamed

/** SilenceSettingsContent's "Silêncio começa às" (minutes after midnight), kept. [kind] is the release build's merged-lambda case. */
class QuietStartChangeHandler(
    private val update: ((AppSettings) -> AppSettings) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Int) -> Unit {
    override fun invoke(value: Int) = update { it.with(quietStart = value) }
}
