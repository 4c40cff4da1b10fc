package unnamed

/**
 * The two listeners MeEscutaApp.onCreate installs on the container, told apart by [kind] (R8 merged
 * them into one class). Kind 0 listens to the server account (localAi): an account that holds the
 * lifetime unlock unlocks the app through LicenseManager.setAccountUnlocked. Kind 1 listens to the
 * settings: the phone's minimum voice volume follows AppSettings.minVoiceVolume.
 */
class SettingsChangeListener(
    @JvmField val container: AppContainer,
    @JvmField val kind: Byte,
) : SettingsListener, (Any?) -> Unit {
    override fun invoke(settings: AppSettings) {
        container.phoneState.volume = settings.minVoiceVolume
    }

    override fun invoke(p1: Any?) {
        when (kind.toInt()) {
            0 -> container.licenseManager.setAccountUnlocked(p1 == true)
            else -> if (p1 is AppSettings) container.phoneState.volume = p1.minVoiceVolume
        }
    }
}
