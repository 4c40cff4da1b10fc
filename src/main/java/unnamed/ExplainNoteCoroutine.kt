/*
 * Runs one explanation attempt for a stored note and returns whether the note is left explained.
 * It loads and parses the note, then returns early when nothing is pending, AI is disabled, the
 * device is offline or two attempts were already made, setting OFFLINE or FAILED stages where
 * shown. Otherwise it claims a cache id in the controller's active set and loads the photo. It may
 * run a quick identification to prime brand and model, then asks for a detailed guide. A usable
 * guide is saved under the controller's mutex, pushed into the open note and spoken. The finally
 * block releases the cache id and clears a LEARNING stage.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

/**
 * Asks the AI to explain the object stored in a note and reports whether the note ends up explained.
 */
class ExplainNoteCoroutine(
    private val controller: PhotoLearningController,
    private val noteId: Long,
    private val force: Boolean,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val retryCounts = controller.retryCounts
        val stageById = controller.stageById
        val app = controller.owner
        val active = controller.activeIds
        val learning = ObjectsController.ProcessStage.LEARNING
        val note = app.documentStore.findNote(noteId) ?: return false
        val record = RemoteCommandParser.parseNote(note.content) ?: return false
        // With force set, a record that is neither pending nor has items is marked pending and
        // written back to the store first, so the steps below treat it as needing an explanation.
        var noteRecord = if (
            force &&
            !record.pending &&
            record.items.isEmpty()
        ) {
            record.copy(pending = true).also { app.documentStore.update(noteId, text = it.toDisplayText()) }
        } else {
            record
        }
        // A record that is not pending counts as explained, so this returns true without touching
        // retries or stages.
        if (!noteRecord.pending) return true
        if (!app.isAiEnabled()) return false
        if (!controller.isOnline()) {
            controller.setStage(noteId, ObjectsController.ProcessStage.OFFLINE)
            return false
        }
        // With 0 or 1 earlier attempts the run proceeds, and with 2 the note is marked FAILED.
        val tries = retryCounts[noteId] ?: 0
        // Gives up after two attempts.
        if (tries >= 2) {
            controller.setStage(noteId, ObjectsController.ProcessStage.FAILED)
            return false
        }
        val cacheId = noteRecord.photoId.ifBlank { "note-$noteId" }
        // Attempts are deduplicated by photo id, or by note-<id> when the photo id is blank. If
        // another run holds this id, this call returns false without counting a retry.
        if (!active.add(cacheId)) return false
        try {
            // Counted before the bitmap loads, so a missing bitmap still uses up one of the two
            // attempts.
            retryCounts[noteId] = (retryCounts[noteId] ?: 0) + 1
            val bitmap = controller.loadBitmap(noteId)
            // Returns without setting any stage, and the finally block still releases the cache
            // id.
            if (bitmap == null) {
                return false
            }
            controller.setStage(noteId, learning)
            var primer: ObjectRecord? = null
            // Without brand, model or items the object is identified first.
            if (noteRecord.brand.isBlank() && noteRecord.model.isBlank() && noteRecord.items.isEmpty()) {
                val quick = controller.identify(
                    bitmap,
                    "Voc\u00ea ajuda uma pessoa idosa que pode n\u00e3o saber ler. Olhe esta foto e diga R\u00c1PIDO o que \u00e9, em portugu\u00eas do Brasil.\nDescubra a marca e o modelo s\u00f3 pelo logotipo e pelas letras que aparecem. Se o modelo n\u00e3o estiver escrito, diga que n\u00e3o est\u00e1 confirmado.\nN\u00e3o invente: se algo n\u00e3o aparece na foto, ou n\u00e3o d\u00e1 para ler, diga isso. Nunca calcule nem sugira dose de rem\u00e9dio. Para g\u00e1s, eletricidade, aquecimento e outras coisas perigosas, s\u00f3 repita o que estiver escrito pelo fabricante. Nunca escreva senha, PIN, n\u00famero de cart\u00e3o, CPF nem chave Pix. Responda S\u00d3 no formato pedido, sem markdown e sem asteriscos.\nNome: (nome curto para guardar, at\u00e9 4 palavras, ex.: Controle da TV Hisense)\nApelidos: (at\u00e9 3 outros jeitos de chamar, separados por v\u00edrgula, ex.: controle da televis\u00e3o, controle remoto)\nCategoria: (uma destas: " +
                        NamedItem.categories.joinToString(", ") { it.name } +
                        ")\nMarca: (a marca, ou: n\u00e3o d\u00e1 para ver)\nModelo: (o modelo escrito, ou: n\u00e3o confirmado)\nCerteza: (alta, m\u00e9dia ou baixa \u2014 o quanto voc\u00ea tem certeza do que \u00e9)\nResumo: (uma ou duas frases curtas: o que \u00e9 e para que serve; se for conta, boleto, receita ou outro papel, diga o mais importante que est\u00e1 escrito, como de quem \u00e9, o valor e o vencimento)\nDica da foto: (boa; ou: tire mais perto; ou: tire de outro \u00e2ngulo; ou: precisa de mais luz)",
                )
                // A failed or unparsable quick answer leaves primer null, and the detailed request
                // then uses the unprimed record.
                primer = when (quick) {
                    is AiResult.Success -> RemoteCommandParser.parseNote(quick.text)?.let { ObjectsController.cleanGuide(it) }
                    else -> null
                }
                if (primer != null) {
                    val primed = controller.mergeGuide(noteId, primer)
                    // When mergeGuide returns null, noteRecord keeps its earlier value.
                    if (primed != null) noteRecord = primed
                }
            }
            // The prompt is built from the record's summary, so a successful primer feeds its
            // brand and model into this second request.
            val response = controller.identify(bitmap, PromptTemplates.enrich(noteRecord.summarize()))
            val detailed = when (response) {
                is AiResult.Success -> RemoteCommandParser.parseNote(response.text)?.let { ObjectsController.cleanGuide(it) }
                else -> null
            }
            // A parsed reply without items counts as a failure. For example, a reply with only a
            // name and brand yields null here, and the stage becomes FAILED or OFFLINE depending
            // on connectivity at that moment.
            val guide = if (detailed != null && detailed.items.isEmpty()) null else detailed
            if (guide == null) {
                controller.setStage(
                    noteId,
                    if (controller.isOnline()) {
                        ObjectsController.ProcessStage.FAILED
                    } else {
                        ObjectsController.ProcessStage.OFFLINE
                    },
                )
                app.analytics.log("object:explain_fail")
                return false
            }
            controller.mutex.withLock {
                controller.saveExplanation(noteId, guide)
            }
            // Refreshes the open note if it is the one just explained.
            controller.openNote.update { current ->
                if (current != null && current.noteId == noteId) {
                    current.copy(content = current.content.withObject(guide))
                } else {
                    current
                }
            }
            // Speaking happens only after the save and the open-note refresh.
            controller.speakPhoto(noteId)
            return true
        } finally {
            // Runs on every exit from the try, including early returns and exceptions, so the
            // cache id is free for a later attempt.
            active.remove(cacheId)
            // Only a LEARNING stage is cleared; a FAILED or OFFLINE stage set during this run
            // stays in the map.
            stageById.update { stages ->
                if (stages[noteId] == learning) stages - noteId else stages
            }
        }
    }
}
