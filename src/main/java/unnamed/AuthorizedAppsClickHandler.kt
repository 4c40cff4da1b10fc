package unnamed

/** SilenceSettingsContent's "Aplicativos autorizados": opens that screen. [kind] is the release build's merged-lambda case. */
class AuthorizedAppsClickHandler(
    private val vm: MainViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() = vm.navigate(AppRoute.Apps.INSTANCE)
}
