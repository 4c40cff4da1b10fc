package unnamed

/** "Ler mensagem copiada": the clipboard's text is shown and read aloud ([MainViewModel.readCopied]). [kind] 0 is the only kind. */
class ReadCopiedAction(private val vm: MainViewModel, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        vm.readCopied()
    }
}
