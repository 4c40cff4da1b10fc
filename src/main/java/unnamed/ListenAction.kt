package unnamed

/** "Ouvir" on the copied message: read aloud again ([MainViewModel.listenCopied]). [kind] 1 is the only kind. */
class ListenAction(private val vm: MainViewModel, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        vm.listenCopied()
    }
}
