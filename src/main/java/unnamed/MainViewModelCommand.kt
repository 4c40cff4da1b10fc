package unnamed

/** SettingsSectionLambda's "Política de privacidade": opens that screen. [kind] is the release build's merged-lambda case. */
class MainViewModelCommand(
    private val vm: MainViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() = vm.navigate(AppRoute.Privacy.INSTANCE)
}
