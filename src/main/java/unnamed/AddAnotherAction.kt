package unnamed

/** "Colar outra": the clipboard is read again, for a message copied since ([MainViewModel.readCopied]). [kind] 0 is the only kind. */
class AddAnotherAction(private val vm: MainViewModel, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        vm.readCopied()
    }
}
