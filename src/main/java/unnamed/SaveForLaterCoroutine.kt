/*
 * Runs a spoken dialogue that asks for a name for an item, confirms it, and stores the item as a
 * note with an optional photo. The outer loop asks for the name up to three times, and each heard
 * name goes through an inner loop of up to two yes/no questions. Once a name is confirmed, the
 * note is written on the IO dispatcher and the saved-texts state is updated. For some sources,
 * audio is then produced in the background. Every exit path clears the view model's saving flag.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MainViewModel.ReplyIntent

/**
 * A coroutine run by [MainViewModel.saveForLater].
 */
class SaveForLaterCoroutine(
    private val mainViewModel: MainViewModel,
    private val itemKey: String,
    private val source: NoteSource,
    private val photo: Bitmap?,
) {
    internal suspend fun run() {
        try {
            mainViewModel.stopListening()
            // ask for the name, up to three times
            val exampleName = "controle da TV"
            var spokenName: String? = null
            var nameTries = 0
            // The loop ends as soon as a name is confirmed. A NO, a rejected new name or an
            // unusable reply uses up one of the three tries.
            while (spokenName == null && nameTries < 3) {
               nameTries++
               mainViewModel.speak(
                   if (nameTries == 1) "Vou guardar isso. Que nome você quer dar? Por exemplo: $exampleName."
                   else "Fale só o nome, por exemplo: $exampleName. Ou diga cancelar."
               )
               // A Timeout returns from run at once. A PartialResult with null text, or any other
               // result, falls to else and the name question is asked again.
               when (val reply = mainViewModel.listenOnce()) {
                   is RecognitionResult.Timeout -> return // heard nothing: give up
                   is RecognitionResult.PartialResult if reply.text != null -> {
                       // A cancel reply ends the dialogue without saving, and the finally block
                       // still resets the saving flag.
                       if (mainViewModel.classify(reply.text) == MainViewModel.ReplyIntent.CANCEL) {

                           mainViewModel.say("Tudo bem, não guardei.")
                           return
                       }
                       // confirm the heard name before saving it
                       val confirmed = ExplanationStore.makeTitle(reply.text)
                               ?.let { candidate ->
                                   var ok: String? = null
                                   var confirmTries = 0
                                   // Because let is inline, the returns inside this lambda leave
                                   // run itself, while break only leaves this confirm loop.
                                   while (ok == null && confirmTries < 2) {
                                       confirmTries++
                                       mainViewModel.speak(
                                           if (confirmTries == 1) "Vou guardar como: $candidate. Posso guardar? Diga sim ou não."
                                           else "Posso guardar como $candidate? Diga sim ou não."
                                       )
                                       when (val r = mainViewModel.listenOnce()) {
                                           is RecognitionResult.Timeout -> return
                                           is RecognitionResult.PartialResult if r.text != null -> when (mainViewModel.classify(r.text)) {
                                               ReplyIntent.YES -> ok = candidate
                                               // NO leaves ok null, so the outer loop asks for a
                                               // name again if it has tries left.
                                               ReplyIntent.NO -> break
                                               ReplyIntent.CANCEL -> { mainViewModel.say("Tudo bem, não guardei."); return }
                                               ReplyIntent.NAME -> {
                                                   // they said a different name to the confirm question
                                                   val newName = ExplanationStore.makeTitle(r.text)
                                                   // A new name that is null or shorter than three
                                                   // characters is ignored, and the confirm question is
                                                   // asked again.
                                                   if (newName != null && newName.length >= 3) {
                                                       mainViewModel.speak("Entendi o nome: $newName. Posso guardar assim? Diga sim ou não.")
                                                       // One more reply decides: only YES keeps the new
                                                       // name, and anything else, including a timeout, ends
                                                       // confirmation with null.
                                                       val final = mainViewModel.listenOnce()
                                                       if (final is RecognitionResult.PartialResult && final.text != null
                                                           && mainViewModel.classify(final.text) == ReplyIntent.YES
                                                       ) ok = newName
                                                       break
                                                   }
                                               }
                                           }
                                           else -> {} // no usable reply: ask again
                                       }
                                   }
                                   ok
                               }
                       if (confirmed != null) {
                           spokenName = confirmed
                       }
                   }
                   else -> {} // no usable reply: ask again
               }
            }
            if (spokenName == null) {
                mainViewModel.say("Não consegui entender o nome. Quando quiser, toque em Guardar de novo.")
                return
            }
            val name = spokenName
           // persist & remember
            val appCtx = mainViewModel.container
            // The photo, when present, is saved only after the note gets a positive id.
            val id = withContext(Dispatchers.IO) {
                val noteId = appCtx.documentStore.addNote(name, itemKey, source)
                if (noteId > 0 && photo != null) {
                    appCtx.documentStore.savePhoto(noteId, photo, 1)
                }
                noteId
            }
            // A non-positive id means nothing was saved. The value -1 gets the refusal about
            // sensitive content, and any other value gets the generic retry message.
            if (id <= 0) {
                mainViewModel.say(if (id == -1L) "Esse texto fala de senha, código ou cartão. Por segurança, eu não guardo."
                    else "Não consegui guardar. Quando quiser, toque em Guardar de novo.")
                return
            }
            mainViewModel.savedTexts.value = mainViewModel.savedTexts.value + itemKey
            mainViewModel.say(
                "Pronto, guardei como $name. Quando quiser ouvir de novo, é só me perguntar: " +
                "o que você guardou sobre $name?",
            )

            // record the audio for the saved item in the background
            val wantsHumanVoice = source == NoteSource.AI_PHOTO
                    || source == NoteSource.AI_LIVE
                    || (source == NoteSource.PAPER && appCtx.isVoiceAllowed(SourceType.APP))
            // Audio is made for AI photo and AI live sources, and for paper only when the
            // container allows voice for the app source. In all cases AI must also be configured.
            if (id > 0 && wantsHumanVoice && appCtx.isAiConfigured()) {
               // This is launched on the container's scope, so it outlives run, and the saving
               // flag is already cleared while it works. Failures are swallowed by runCatching,
               // and a null result stores no audio.
               mainViewModel.container.scope.launch(Dispatchers.IO) {
                   runCatching {
                       val engine = mainViewModel.container.voiceEngine()
                       withContext(Dispatchers.IO) { engine.synthesizeAll(itemKey) }
                   }
                       .onSuccess { audio -> if (audio != null) mainViewModel.container.documentStore.saveAudio(id, audio) }
               }
            }
        } finally {
            // This runs on every exit, including the early returns from inside the confirm lambda
            // and any thrown exception.
            mainViewModel.isSaving = false
        }
    }
}
