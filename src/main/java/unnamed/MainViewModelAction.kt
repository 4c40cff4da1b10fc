package unnamed

/** SettingsSectionLambda's "O que o assistente sabe": opens that screen. [kind] is the release build's merged-lambda case. */
class MainViewModelAction(
    private val vm: MainViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() = vm.navigate(AppRoute.Memory.INSTANCE)
}
