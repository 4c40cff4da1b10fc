package unnamed

/** SilenceSettingsContent's "Avisar sobre possíveis golpes", kept. [kind] is the release build's merged-lambda case. */
class FraudAlertsToggleHandler(
    private val update: ((AppSettings) -> AppSettings) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = update { it.with(fraudAlerts = value) }
}
