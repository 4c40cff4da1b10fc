package unnamed

/**
 * Home's "Lupa" button: opens the magnifier (ToolScreens.MagnifierScreen). [kind] is the lambda's
 * index in R8's merged group; ToolScreens passes 3.
 */
class OpenMagnifierAction(private val vm: MainViewModel, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        vm.navigate(AppRoute.Magnifier.INSTANCE)
    }
}
