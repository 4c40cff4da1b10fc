package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Objects explained from photos ("Ensinar um objeto"): the photo being looked at ([pendingPhoto])
 * with the guide the AI gave for it, kept as a saved note ("guardado") whose text is the guide
 * ([ObjectRecord.toDisplayText]) and whose first photo is the picture; and questions about a kept
 * object, answered by the AI looking at its photo again. The jobs themselves are the first
 * commit's IdentifyObjectCoroutine (identify), AskGuideSuspendLambda (ask), askPendingAnswer (a
 * question about the held photo) and ExplainNoteCoroutine (a kept object's full explanation);
 * this class holds their state and the calls they make.
 */
class ObjectsController(@JvmField val owner: AppContainer) {
    /** [owner], as the question job names it. */
    @JvmField
    val app: AppContainer = owner

    /** A photo being looked at: its id ([ObjectRecord.photoId] once kept), the picture, its guide, and the saved note's id once kept. */
    data class PendingPhoto(
        @JvmField val photoId: String,
        @JvmField val bitmap: Bitmap,
        @JvmField val guide: ObjectRecord,
        @JvmField val savedId: Long?,
    ) {
        // The voice session names a photo that waits for its name.

        /** The name the photo was given; null while it has only the placeholder ("Foto de" and the time, [createPending]). */
        @JvmField
        val label: String? = guide.name.takeUnless { it.isBlank() || it.startsWith("Foto de ") }

        /** When the photo was taken (the time in its id, "foto-" and base 36 milliseconds); 0 when the id has none. */
        @JvmField
        val createdAt: Long = photoId.removePrefix("foto-").toLongOrNull(36) ?: 0L

        companion object {
            /** A copy: bit 4 of [mask] keeps the guide, bit 8 the saved id (the others are the id and picture, always kept). */
            @JvmStatic
            fun copyWith(p: PendingPhoto, guide: ObjectRecord?, savedId: Long?, mask: Int): PendingPhoto =
                PendingPhoto(p.photoId, p.bitmap, if (mask and 4 != 0) p.guide else guide!!, if (mask and 8 != 0) p.savedId else savedId)
        }
    }

    /** What is being done with a photo, shown while it lasts; FAILED/OFFLINE stay until the next try. */
    enum class ProcessStage(@JvmField val label: String) {
        IDENTIFYING("Olhando a foto…"), LEARNING("Aprendendo sobre a foto…"), SAVING("Guardando…"), FAILED("Não deu certo"),
        OFFLINE("Sem internet"),
        // PulseComposables.showStatusChip also shows a voice being prepared (its label has no first-commit text).
        VOICE("Preparando a voz…"),
    }

    /** How identifying a photo ended. */
    sealed class StepResult {
        /** Not identified; [message] says why and that the photo can be kept anyway. */
        class StepFailed(@JvmField val message: String, @JvmField val pending: PendingPhoto?) : StepResult()

        /** An answer that is not a guide, shown as it came. */
        class StepPlain(@JvmField val text: String) : StepResult()

        /** Identified: [pending] carries the guide. */
        class StepDone(@JvmField val pending: PendingPhoto) : StepResult()
    }

    // A further photo of a kept object (addPhotoCoroutine).

    /** How adding a photo to a kept object ended. */
    sealed class TeachResult {
        /** Not added; [message] says why. */
        class TeachDeclined(@JvmField val message: String) : TeachResult()

        /** Kept as photo [slot]; the AI taught [learned] answers from it. */
        class TeachLearned(@JvmField val slot: Int, @JvmField val learned: Int) : TeachResult()
    }

    /** The answer to a question about a kept object. */
    sealed class Answer {
        /** The text to say. */
        abstract val text: String

        /** Not answered by the AI: what is known and why. */
        class Fallback(override val text: String) : Answer()

        /** The AI's answer, kept in the object's guide as [item]. */
        class Learned(override val text: String, @JvmField val item: GuideItem) : Answer()
    }

    /** The photo being looked at, or null. */
    @JvmField
    val pendingPhoto = MutableStateFlow<PendingPhoto?>(null)

    /** What is being done with [pendingPhoto], or null. */
    @JvmField
    val saveState = MutableStateFlow<ProcessStage?>(null)

    /** What is being done with each kept object, by note id. */
    val stageById = MutableStateFlow<Map<Long, ProcessStage>>(emptyMap())

    /**
     * A new photo to look at, with a placeholder guide (named [name], else "Foto de" and the day and
     * time, which the identified name replaces; "Foto guardada.", not yet explained); it replaces
     * the one before.
     */
    fun createPending(bitmap: Bitmap, name: String): PendingPhoto {
        val id = "foto-" + System.currentTimeMillis().toString(36)
        val title = name.ifBlank { "Foto de " + SimpleDateFormat("d/M HH:mm", Locale("pt", "BR")).format(Date()) }
        val guide = ObjectRecord(title, "Foto guardada.", emptyList(), emptyList(), "", "", "", false, null, true, "", id, emptyList())
        return PendingPhoto(id, bitmap, guide, null).also { pendingPhoto.value = it }
    }

    /** Whether the phone has a network that reaches the internet. */
    fun isOnline(): Boolean = owner.voiceEngine().isOnline()

    /** Asks the AI [prompt] about [bitmap]; null when the AI is switched off (on without a key, askAi says the key is missing). Blocks. */
    fun identify(bitmap: Bitmap, prompt: String): AiResult? =
        if (owner.settings.settingsFlow.value.aiEnabled) owner.askAi(prompt, bitmap) else null

    /** [identify], as the question job names it. */
    fun askAboutPhoto(bitmap: Bitmap, prompt: String): AiResult? = identify(bitmap, prompt)

    /** The kept note of the photo [photoId]: the pending photo's, or the note whose guide has that photo code. */
    fun findIdByTitle(photoId: String): Long? {
        pendingPhoto.value?.takeIf { it.photoId == photoId }?.savedId?.let { return it }
        val store = owner.documentStore
        return store.loadNotes().filterIsInstance<Note>().firstOrNull {
            it.text.contains("Código da foto: $photoId")
        }?.id
    }

    /** Merges [parsed] into the guide of the kept note [id] ([ObjectRecord.mergeWith]); the merged guide, or null without one. */
    fun mergeGuide(id: Long, parsed: ObjectRecord): ObjectRecord? {
        val store = owner.documentStore
        val note = store.findNote(id) ?: return null
        val merged = RemoteCommandParser.parseNote(note.text)?.mergeWith(parsed) ?: return null
        val text = merged.toDisplayText()
        if (!ExplanationStore.isSensitive(text)) store.updateNote(id, null, text, null)
        return merged
    }

    /** Marks the kept object [id] with [stage], or clears its mark (null). */
    fun setStage(id: Long, stage: ProcessStage?) {
        stageById.update { if (stage == null) it - id else it + (id to stage) }
    }

    /** [setStage], as the question job names it. */
    fun setStatus(id: Long, stage: ProcessStage?) = setStage(id, stage)

    /** How many times the full explanation of each kept object was asked for (ExplainNoteCoroutine gives up after two). */
    val retryCounts: MutableMap<Long, Int> = java.util.concurrent.ConcurrentHashMap()

    /** The photos being explained now (photo code, or "note-ID"): the same one is not explained twice at once. */
    val activeIds: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** Held while an explanation is written into a kept object's note. */
    val mutex = Mutex()

    /** A kept object open on screen: its note and its guide. */
    data class OpenNote(val noteId: Long, val content: ObjectRecord)

    /** The kept object open on screen (SavedObjectScreen), refreshed when its explanation arrives; null when none is. */
    val openNote = MutableStateFlow<OpenNote?>(null)

    /** The first photo of the kept object [noteId] ([loadPhoto]). */
    fun loadBitmap(noteId: Long): Bitmap? = loadPhoto(this, noteId)

    /** The full explanation [guide] written into the kept object [noteId] ([mergeGuide]: it is then no longer pending). */
    fun saveExplanation(noteId: Long, guide: ObjectRecord) {
        mergeGuide(noteId, guide)
    }

    /** Says what the kept object [noteId] is and what can be asked about it ([ObjectRecord.buildGreeting]), to the end. */
    suspend fun speakPhoto(noteId: Long) {
        if (!owner.isVoiceAllowed(SourceType.APP)) return
        val note = owner.documentStore.findNote(noteId) ?: return
        val guide = RemoteCommandParser.parseNote(note.text) ?: return
        owner.tts.speakAndWait(guide.buildGreeting(note.title))
    }

    /**
     * Asks the AI for the full explanation of the kept object [noteId] (ExplainNoteCoroutine; [force]
     * marks an explained object to be explained again): whether it is explained now.
     */
    suspend fun ExplainNote(noteId: Long, force: Boolean): Boolean =
        coroutineScope { ExplainNoteCoroutine(this@ObjectsController, noteId, force).invoke(this) }

    /**
     * "Identificar": the photo goes to the AI (IdentifyObjectCoroutine, off the main thread) and
     * becomes [pendingPhoto] with what the AI says it is.
     */
    suspend fun identifyPhoto(bitmap: Bitmap): StepResult? =
        withContext(Dispatchers.IO) { job<StepResult?>(IdentifyObjectCoroutine(this@ObjectsController, bitmap, null)) }

    /** A question about the kept object [note] (AskGuideSuspendLambda, off the main thread). */
    suspend fun ask(note: Note, question: String): Answer =
        withContext(Dispatchers.IO) { job<Answer>(AskGuideSuspendLambda(null, this@ObjectsController, note, question)) }

    /** A question about the held photo once it is kept ([savedNote]): [ask], as askPendingAnswer takes its answer. */
    suspend fun askPendingSaved(savedNote: Note, question: String): AnswerResult =
        when (val answer = ask(savedNote, question)) {
            is Answer.Learned -> AnswerFound(answer.text, answer.item)
            is Answer.Fallback -> AnswerUnknown(answer.text)
        }

    /**
     * "Guardar": [pendingPhoto] is kept as a saved note (its name, or the placeholder's, as the title, its guide as the
     * text, the picture as its first photo). Its id, or null when it could not be kept (nothing to
     * keep, or text that must not be saved). A photo kept before keeps its note.
     */
    fun savePending(): Long? {
        val pending = pendingPhoto.value ?: return null
        pending.savedId?.let { return it }
        val guide = pending.guide
        val store = owner.documentStore
        val id = store.addNote(guide.name, guide.toDisplayText(), NoteSource.MANUAL)
        if (id <= 0) return null
        store.savePhoto(id, pending.bitmap, 1)
        pendingPhoto.update { if (it?.photoId == pending.photoId) it.copy(savedId = id) else it }
        return id
    }

    /**
     * Forgets the answer to [question] in the kept object [noteId]: the item goes from its guide
     * and the question is kept as removed, so the AI's guide does not bring it back. False when the
     * note or its guide is gone.
     */
    fun deleteAnswer(noteId: Long, question: String): Boolean {
        val store = owner.documentStore
        val guide = store.findNote(noteId)?.let { RemoteCommandParser.parseNote(it.text) } ?: return false
        // The guide without that answer (EventActionFunction's kind 2).
        val kept = EventActionFunction(question, 2).invoke(guide) as ObjectRecord
        store.updateNote(noteId, null, kept.toDisplayText(), null)
        return true
    }

    // "guarda isso" in a live conversation (LiveVoiceSaveNow).

    /**
     * The live AI's last complete answer [text] kept among the saved notes, named [name] when one
     * was said (else its first sentence), with its voice [audio] when it was not cut off.
     */
    fun saveDescribedByLiveVoice(text: String, name: String?, audio: ByteArray?): SaveOutcome {
        val title = name ?: text.substringBefore('.').take(40)
        val id = NoteStore.`addNote$default`(owner.documentStore, title, text, NoteSource.MANUAL, audio, null, 16)
        return if (id > 0) SaveOutcome.SaveSucceeded("Guardei a resposta nos Guardados.", id)
        else SaveOutcome.SaveRefused("Não consegui guardar essa resposta.")
    }

    /**
     * [pendingPhoto] kept ([savePending]) with the live AI's last complete answer as its summary
     * when it has only the placeholder one, named [name] when one was said.
     */
    fun savePendingWithDescription(name: String?): SaveOutcome {
        val answer = owner.liveVoice().audioCache?.first
        pendingPhoto.update { p ->
            if (p == null || p.savedId != null) return@update p
            val summary = answer?.takeIf { RemoteCommandParser.isPhotoSaved(p.guide.summary) }
            val guide = ObjectRecord.copyWith(p.guide, name, summary, null, null, null, null, null, false, null, false, null, null, null,
                0x1FFC or (if (name == null) 1 else 0) or (if (summary == null) 2 else 0))
            PendingPhoto.copyWith(p, guide, null, 8)
        }
        val id = savePending() ?: return SaveOutcome.SaveRefused("Não consegui guardar esta foto.")
        return SaveOutcome.SaveSucceeded("Guardei a foto" + (name?.let { " como $it" } ?: "") + " nos Guardados.", id)
    }

    // The held photo's full explanation (explainPending).

    /**
     * The held photo, its guide now explained, kept in its saved object [id]: the guide becomes the
     * note's text, as [savePending] wrote it. Nothing when the held photo is no longer that object's.
     */
    fun saveObject(id: Long) {
        val pending = pendingPhoto.value ?: return
        if (findIdByTitle(pending.photoId) != id) return
        val text = pending.guide.toDisplayText()
        if (!ExplanationStore.isSensitive(text)) owner.documentStore.updateNote(id, null, text, null)
    }

    /**
     * The held photo's guide fetched in the natural voice ([AppContainer.speakGuide]), taking at most
     * [timeoutMillis] (no limit when 0): what was prepared, or null when nothing was (no photo held,
     * the natural voice not allowed, or the time ran out).
     */
    suspend fun prepareVoices(timeoutMillis: Long): GeminiSpeech.Prepared? {
        val pending = pendingPhoto.value ?: return null
        if (timeoutMillis <= 0) return owner.speakGuide(pending.guide.summary, pending.guide)
        return withTimeoutOrNull(timeoutMillis) { owner.speakGuide(pending.guide.summary, pending.guide) }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> CoroutineScope.job(lambda: Any): T =
        (lambda as suspend CoroutineScope.() -> T).invoke(this)

    companion object {
        /** The AI's guide without what must not be kept: items that hold a password, a code or a card number. */
        @JvmStatic
        fun cleanGuide(guide: ObjectRecord): ObjectRecord {
            val items = guide.items.filter { !ExplanationStore.isSensitive(it.question + " " + it.answer) }
            if (items.size == guide.items.size) return guide
            return ObjectRecord.copyWith(guide, null, null, items, null, null, null, null, false, null, false, null, null, null, 0x1FFB)
        }

        /** The first photo of the kept object [id], or null when it has none. */
        @JvmStatic
        fun loadPhoto(controller: ObjectsController, id: Long): Bitmap? =
            controller.owner.documentStore.getPhotoFile(1, id)?.inputStream()?.use { BitmapFactory.decodeStream(it) }
    }
}
