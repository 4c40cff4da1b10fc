package unnamed

/** The messaging apps offered in the settings; those enabled by default fill "enabledPackages" on a fresh install. */
object SupportedApps {
    @JvmField
    val APPS: List<SupportedApp> = listOf(
        SupportedApp("com.whatsapp", "WhatsApp", true),
        SupportedApp("com.whatsapp.w4b", "WhatsApp Business", true),
        SupportedApp("com.google.android.apps.messaging", "Mensagens (SMS)", false), // "começa só com o WhatsApp", the setup says
        SupportedApp("org.telegram.messenger", "Telegram", false),
        SupportedApp("org.thoughtcrime.securesms", "Signal", false),
    )
}
