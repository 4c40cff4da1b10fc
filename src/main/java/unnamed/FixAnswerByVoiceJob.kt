package unnamed

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks by voice for the right answer and, unless it is cancelled, too short or sensitive,
 * stores it in the note [noteId] in place of [originalAnswer].
 */
internal suspend fun MainViewModel.fixAnswerByVoice(
    noteId: Long,
    originalAnswer: String
) {
    promptVoice("Me fala como é o certo.")
    val correction = when (val r = recognizeSpeech()) {
        is RecognitionResult.PartialResult -> r.text.trim()
        // A timeout ends silently; any other result that is not partial is answered with "Não
        // ouvi" and changes nothing.
        RecognitionResult.Timeout -> return
        else -> {
            sayThen("Não ouvi. Não mudei nada.")
            return
        }
    }
    // Replies under four characters, or read as a cancel, leave the note untouched.
    if (correction.length < 4 || detectReplyType(correction) == MainViewModel.ReplyType.CANCEL) {
        sayThen("Tudo bem, não mudei nada.")
        return
    }
    if (ExplanationStore.isSensitive(correction)) {
        sayThen("Por segurança eu não guardo senha, código ou número de cartão.")
        return
    }
    // Locale.ROOT keeps the capitalization independent of the device language.
    val capitalized = correction.replaceFirstChar { it.uppercase(Locale.ROOT) }
    // The stored answer always ends with punctuation.
    val fixedText = if (!".!?".contains(capitalized.last())) "$capitalized." else capitalized
    // ok stays false when the note is missing, fails to parse or becomes sensitive after the
    // rewrite.
    val saved = withContext(Dispatchers.IO) {
        val container = this@fixAnswerByVoice.container
        val note = container.noteStore.get(noteId)
        var ok = false
        if (note != null) {
            val parsed = RemoteCommandParser.parseNote(note.text)
            if (parsed != null) {
                val updated = parsed.replaceAnswer(originalAnswer, fixedText).encode()
                // The rewritten note is checked again before it is stored.
                if (!ExplanationStore.isSensitive(updated)) {
                    container.noteStore.update(noteId, text = updated)
                    ok = true
                }
            }
        }
        ok
    }
    sayThen(if (saved) "Pronto, corrigi. Agora eu respondo assim: $fixedText" else "Não consegui guardar a correção.")
}
