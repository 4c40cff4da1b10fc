package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the AI's last complete answer (LiveVoiceController.audioCache: its words and, when it was
 * not cut off, its voice) among the saved notes ("Guardados"), named [name] when the person said
 * one ("guarda isso como ..."), after the person asked for it in a live conversation
 * (TriggerParser). The conversation's notice says how it went; savedAt marks a kept answer.
 * LiveVoiceSaveNow.kt (pending) also keeps a photo waiting for a description, through
 * PhotoLearningController, which does not exist yet.
 */
class LiveVoiceSaveJob(private val controller: LiveVoiceController, private val name: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cache = controller.audioCache
        val id = if (cache == null) -1L else {
            val title = name ?: cache.first.substringBefore('.').take(40)
            NoteStore.`addNote$default`(controller.app.documentStore, title, cache.first, NoteSource.MANUAL, cache.second, null, 16)
        }
        controller.app.analytics.appendEvent("live:save:" + if (id > 0) "ok" else "no")
        val message = when {
            cache == null -> "Ainda não tem uma resposta completa para guardar."
            id > 0 -> "Guardei a resposta nos Guardados."
            else -> "Não consegui guardar essa resposta."
        }
        @Suppress("UNCHECKED_CAST")
        val state = controller.state as MutableStateFlow<Any?>
        while (true) {
            val old = state.value as LiveUiState
            val new = LiveUiState.copy(old, null, null, message, null, 0L, if (id > 0) System.currentTimeMillis() else 0L, if (id > 0) 195 else 451)
            if (state.compareAndSet(old, new)) break
        }
    }
}
