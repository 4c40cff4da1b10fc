package unnamed

/** A screen header's back arrow: the previous screen. [kind]: R8's group index (1 here). */
class BackAction(private val vm: MainViewModel, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        vm.goBack()
    }
}
