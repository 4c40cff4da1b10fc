package unnamed

/** "Parar" while the copied message is read: the voice stops ([MainViewModel.stop]). */
class StopReadingAction(private val vm: MainViewModel) : () -> Unit {
    override fun invoke() {
        vm.stop()
    }
}
