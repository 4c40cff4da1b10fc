package unnamed

/**
 * Lazy values of the weather repository (an R8 lambda group that switches on [kind]). Kind 2 is
 * the User-Agent its forecast requests carry, as the forecast service asks of its clients: the
 * app's name and version and its package, e.g. "MeEscuta/1.0 (br.com.ixlavo.meescuta)".
 */
class UserAgentSupplier(@JvmField val repository: WeatherRepository, @JvmField val kind: Byte) : () -> String {
    override fun invoke(): String {
        check(kind.toInt() == 2) { "UserAgentSupplier kind $kind" }
        val app = repository.app
        val version = runCatching { app.packageManager.getPackageInfo(app.packageName, 0).versionName }.getOrNull() ?: "1.0"
        return "MeEscuta/$version (${app.packageName})"
    }
}
