package unnamed

/** SilenceSettingsContent's "Só avisar com fone de ouvido", kept. [kind] is the release build's merged-lambda case. */
class HeadphonesToggleHandler(
    private val update: ((AppSettings) -> AppSettings) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = update { it.with(onlyWithHeadphones = value) }
}
