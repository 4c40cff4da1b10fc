package unnamed

/** The copied-message screen's back arrow (TopBar's onBack): back to where the user came from. [kind] 0 is the only kind. */
class CopyMessageAction(private val vm: MainViewModel, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        vm.goBack()
    }
}
