package unnamed

/** MainViewModel.whatsAppState(): whether WhatsApp's messages reach the app ([enabled]). */
class WhatsAppState(@JvmField val enabled: Boolean)
