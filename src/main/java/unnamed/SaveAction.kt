package unnamed

/** "Guardar" on the copied message ([MainViewModel.saveCopied]); [saved]: it is already saved ("Guardado"). */
class SaveAction(private val vm: MainViewModel, private val saved: Boolean) : () -> Unit {
    override fun invoke() {
        vm.saveCopied(saved)
    }
}
