package unnamed

/**
 * The settings screens' updater: [change] computes the new settings from the current ones, which
 * are then kept and published (SettingsRepository.updateSettings).
 */
fun SettingsRepository.update(change: (AppSettings) -> AppSettings) = updateSettings(change)

/** The current settings, as one value (for a report). */
fun SettingsRepository.snapshot(): AppSettings = getSettings()
