package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The "Mandar áudio" screen's opening words: says whom the note is for and how to record. */
class IntroAnnouncement(
    private val vm: MainViewModel,
    private val who: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MainViewModel.speak(vm, "Vamos gravar um áudio para $who. Toque em Gravar e fale. Quando terminar, toque em Terminar gravação.")
    }
}
