package unnamed

/** What LicenseManager.licenseStatus reports: the [state] and, in the trial, the whole [daysLeft]. */
data class LicenseStatus @JvmOverloads constructor(
    @JvmField val state: LicenseState,
    @JvmField val daysLeft: Int = 0,
)
