package unnamed

/** SilenceSettingsContent's "Silêncio acaba às" (minutes after midnight, through the first commit's RetentionUpdate), kept. [kind] is the release build's merged-lambda case. */
class QuietEndChangeHandler(
    private val update: ((AppSettings) -> AppSettings) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Int) -> Unit {
    override fun invoke(value: Int) = update { RetentionUpdate(value).invoke(it) as AppSettings }
}
