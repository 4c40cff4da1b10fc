package unnamed

/** Where the licence stands: no billing (free), inside the 7-day trial, bought, or trial over. */
enum class LicenseState { FREE, TRIAL, UNLOCKED, EXPIRED }
