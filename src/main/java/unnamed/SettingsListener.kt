package unnamed

/** Told of each new settings value by SettingsRepository.updateSettings, before it is saved and published. */
fun interface SettingsListener {
    fun invoke(settings: AppSettings)
}
