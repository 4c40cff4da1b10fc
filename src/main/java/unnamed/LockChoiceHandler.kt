package unnamed

/**
 * SettingsSectionLambda's "Trava dos ajustes" choice, kept (SettingsRepository.update). Turned on
 * from inside, the settings stay open for the 10 minutes a hold gives.
 */
class LockChoiceHandler(
    private val update: ((AppSettings) -> AppSettings) -> Unit,
    private val vm: MainViewModel,
) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        if (on) vm.lockUntil.longValue = System.currentTimeMillis() + 10 * 60 * 1000L
        update { it.with(settingsLock = on) }
    }
}
