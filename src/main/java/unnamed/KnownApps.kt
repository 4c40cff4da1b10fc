package unnamed

/**
 * The apps the settings list by name: the messaging apps whose notifications the app can read
 * (SupportedApps), and the authenticators it keeps off that list.
 */
object KnownApps {
    val all: List<KnownApp> =
        SupportedApps.APPS.map { KnownApp(it.packageName, it.label, AppCategory.MESSAGING) } + listOf(
            KnownApp("com.google.android.apps.authenticator2", "Google Authenticator", AppCategory.AUTHENTICATOR),
            KnownApp("com.azure.authenticator", "Microsoft Authenticator", AppCategory.AUTHENTICATOR),
        )
}
