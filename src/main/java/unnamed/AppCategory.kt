package unnamed

/**
 * What kind of app a [KnownApp] is. Banks and authenticators are never offered in "Aplicativos
 * autorizados": their notifications carry balances and security codes.
 */
enum class AppCategory { MESSAGING, BANK, AUTHENTICATOR }
