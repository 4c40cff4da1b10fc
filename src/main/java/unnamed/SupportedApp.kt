package unnamed

/** A messaging app whose notifications the app can read aloud. */
class SupportedApp(
    @JvmField val packageName: String,
    @JvmField val label: String,
    @JvmField val enabledByDefault: Boolean,
)
