package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import br.com.ixlavo.meescuta.widget.ListenWidgetProvider
import br.com.ixlavo.meescuta.MeEscutaApp
import java.security.MessageDigest
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import br.com.ixlavo.meescuta.routine.ReminderScheduler
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The application's single holder of its stores and services, built once by
 * MeEscutaApp.onCreate and reached through MeEscutaApp.ContainerAccessor.from (and
 * MainViewModel.container). Java reads the fields directly.
 *
 * This holds the members of the start path (MeEscutaApp.onCreate, TrialSyncJob, the start jobs,
 * MainActivity); the jobs of later issues add theirs.
 */
class AppContainer(@JvmField val app: MeEscutaApp) {
    /** Application-lifetime scope: a failing job does not cancel the others. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmField
    val settings: SettingsRepository = SettingsRepository(app)

    /** Trial and one-time purchase (Play Billing). */
    @JvmField
    val licenseManager: LicenseManager = LicenseManager(app)

    /** The server account (sign-in, credits, trial sync). */
    @JvmField
    val localAi: SettingsStore = SettingsStore(app)

    /** Media volume and audio focus while the app speaks. */
    @JvmField
    val phoneState: AudioController = AudioController(app)

    /** Conversation shortcuts learnt from message notifications (file "atalhos_conversa"). */
    @JvmField
    val shortcuts: ConversationShortcuts =
        ConversationShortcuts(app.getSharedPreferences("atalhos_conversa", 0))

    /**
     * Whether the app may speak texts from [source]. Speaking is what the licence sells: allowed
     * while billing is off, in the trial and once bought; not after the trial has expired.
     */
    fun isVoiceAllowed(source: SourceType): Boolean =
        LicenseManager.licenseStatus(licenseManager).state != LicenseState.EXPIRED

    /** The app's voice (Android TextToSpeech). */
    @JvmField
    val tts: ChunkRunner = ChunkRunner(app)

    /** The speech rate asked for by voice while the memory is off (not kept in the settings, held as long as [tts]); null for the settings' own. */
    @JvmField
    var spokenRate: Float? = null

    /**
     * The app's SQLite store (messages, conversations, contacts, reminders, saved notes), schema
     * version 7 (ChatDatabaseHelper.onUpgrade's last step).
     */
    @JvmField
    val database: ChatDatabaseHelper = ChatDatabaseHelper(app, "meescuta.db", null, 7)

    /** Encrypts the database's `_enc` columns (titles, notes, doses...). */
    @JvmField
    val databaseCipher: FieldCipher = FieldCipher("meescuta_db")

    /** Reminders and medicines, and the log of what became of each occurrence. */
    @JvmField
    val reminderStore: ReminderStore = ReminderStore(database, databaseCipher)

    /** The AI providers' keys the user saved (encrypted) and the daily AI usage. */
    @JvmField
    val aiProviders: AiPreferences = AiPreferences(app, FieldCipher("meescuta_ai"))

    /** The diagnostics screen's counters and its log of the last events ("meescuta_diag"). */
    @JvmField
    val analytics: DiagnosticsStore = DiagnosticsStore(app).also { tts.diag = it }

    /** The natural voice's engine, made on first use (CameraMetadataSupplier kind 0). */
    @Suppress("UNCHECKED_CAST")
    private val cloudVoice: GeminiSpeech by lazy(CameraMetadataSupplier(this, 0) as () -> GeminiSpeech)

    /** The natural (cloud) voice: Gemini with the user's key, or the account's voice service. */
    fun voiceEngine(): GeminiSpeech = cloudVoice

    /**
     * Whether texts may be spoken in the natural voice: the user turned it on (aiEnabled), the
     * licence lets the app speak, and there is a way to reach it (a saved Gemini key, or the
     * account on this phone).
     */
    fun isAiVoiceAllowed(): Boolean =
        settings.settingsFlow.value.aiEnabled && isVoiceAllowed(SourceType.APP) &&
            (aiProviders.loadApiKey(AiProvider.GEMINI) != null || localAi.isSignedIn())

    /**
     * Downloads, ahead of time, the natural-voice audio of what each active reminder that is read
     * aloud will say at each of its times (the text ReminderReceiver builds with
     * ReminderFormatter.buildReminderMessage and looks up with voiceEngine().synthesizeAll, which
     * reads only this cache). Returns what was prepared, or null when the natural voice is not
     * allowed.
     */
    suspend fun prepareReminderVoices(): GeminiSpeech.Prepared? {
        if (!isAiVoiceAllowed()) return null
        val day = LocalDate.now()
        // Read from the table (which also publishes the list to remindersFlow).
        val texts = reminderLines(reminderStore.loadAll(), day)
        if (texts.isEmpty()) return GeminiSpeech.Prepared(0, 0, false)
        val prepared = voiceEngine().prepare(texts) { _, _ -> }
        analytics.appendEvent("lembretes:voz:${prepared.ready}/${prepared.total}")
        return prepared
    }

    /** What each active reminder read aloud says at each of its times on [day] (ReminderFormatter.buildReminderMessage). */
    private fun reminderLines(reminders: List<Reminder>, day: LocalDate): List<String> =
        reminders.filter { it.enabled && it.voice }
            .flatMap { r -> r.times.map { t -> ReminderFormatter.buildReminderMessage(r, day.atTime(t)) } }

    /** The reminders' lines of today ([reminderLines]), from the list already read (remindersFlow), for the AI voice recorded ahead. */
    @Suppress("UNCHECKED_CAST")
    fun collectReminderLines(): ArrayList<String> =
        ArrayList(reminderLines(reminderStore.remindersFlow.value as List<Reminder>, LocalDate.now()))

    /** The phone's contacts (read by start job 1). */
    @JvmField
    val contacts: ContactStore = ContactStore(ContactReader(app))

    /** Start job 1: reads the phone's contacts into [contacts]. */
    fun loadContacts() {
        contacts.reload()
    }

    /**
     * The container's own start, called by MeEscutaApp.onCreate after it launched the start jobs
     * (it waits for none of them): notes the start in the diagnostics' event log, and reads the kept
     * notes, so the voice session knows them before Guardados is opened.
     */
    fun start() {
        analytics.appendEvent("app:inicio")
        scope.launch(Dispatchers.IO) { runCatching { documentStore.loadIfEmpty() } }
    }

    /** Start job 3: reads the reminders, so remindersFlow holds them from the start. */
    fun loadReminders() {
        reminderStore.loadAll()
    }

    /**
     * Start job 5: keeps the natural voice's caches within the sizes GeminiSpeech.cacheFile gives
     * them (60 MB for the lasting voz_ia/, 30 MB for the passing tts/), oldest files first.
     */
    fun trimVoiceCaches() {
        val voice = voiceEngine()
        GeminiSpeech.trimCache(voice.voiceCacheDir, 60L * 1024 * 1024)
        GeminiSpeech.trimCache(voice.cacheDir, 30L * 1024 * 1024)
        dropOldVoiceNotes()
    }

    /** As the privacy text says, the audios recorded in "Mandar áudio" go after 24 hours (at the start, and at each new recording). */
    fun dropOldVoiceNotes() {
        java.io.File(app.cacheDir, "voice_notes").listFiles()?.filter { System.currentTimeMillis() - it.lastModified() > 24 * 3_600_000L }?.forEach { it.delete() }
    }

    /**
     * Start job 7: when the AI was last used on an earlier day, today's usage count starts at
     * zero (AiPreferences.addUsageSeconds moves the count to today, adding nothing here).
     */
    fun rollUsageDay() {
        if (aiProviders.readUsage().day != LocalDate.now().toString()) aiProviders.addUsageSeconds(0L)
    }

    /** The messages read from other apps' notifications, and how many are still unheard. */
    @JvmField
    val messages: MessageStore = MessageStore(database)

    /** Android's speech recognizer, for the onboarding's speech test and the voice session. */
    @JvmField
    val recognizer: SpeechRecognitionManager = SpeechRecognitionManager(app, analytics)

    /**
     * What the assistant keeps about the user in the app's database: its memories
     * (memory_items), places, the hours calls are made to each contact (call_stats), skill
     * results and tutorial progress.
     */
    @JvmField
    val wordStore: AssistantDatabase = AssistantDatabase(database, databaseCipher)

    /** The people in "Minha Família" (table contacts). */
    @JvmField
    val vocabStore: FamilyContactStore = FamilyContactStore(database, databaseCipher)

    /**
     * A contact index over what is known now: the family contacts first, then the conversations
     * the message store has seen (newest first).
     */
    fun newVocabMatcher(): MessageIndex = MessageIndex(vocabStore.entries.value, conversations(),
        // Of the phone book, the family members imported from it, found also by the name the phone book (and WhatsApp) gives them.
        snapshot().filter { c -> vocabStore.entries.value.any { it.importedKey == c.importedKey } })

    /** The conversations table (key and title decrypted), newest first; rows that don't decrypt are left out. */
    fun conversations(): List<StoredItem> {
        val out = ArrayList<StoredItem>()
        database.readableDatabase.rawQuery(
            "SELECT key_enc, title_enc, is_group, last_at FROM conversations ORDER BY last_at DESC", null,
        ).use { c ->
            while (c.moveToNext()) {
                val key = databaseCipher.decrypt(c.getString(0)) ?: continue
                val title = databaseCipher.decrypt(c.getString(1)) ?: continue
                out += StoredItem(key, title, c.getInt(2) == 1, c.getLong(3))
            }
        }
        return out
    }

    init {
        // The memories and places are published only by AssistantDatabase.refreshCaches (after its
        // own writes): read them once at start, off the main thread, so what was kept before (e.g.
        // the "nao_sugerir:" marks the suggestions skip) is there from the start.
        scope.launch(Dispatchers.IO) { runCatching { wordStore.refreshCaches() } }
    }

    /** The voice session: its screen state and the events that take the app elsewhere (AppRoot). */
    @JvmField
    val conversation: Conversation = Conversation()

    /** What the app is playing (its voice, a voice note), as PlaybackControls steers it. */
    val assistant: AssistantOutput by lazy {
        AssistantOutput(scope, tts, voiceEngine()).also { out ->
            // A voice note playing (ChatRepository.play) is handed on to it: "Pausar" and "Parar" reach the note too.
            scope.launch(Dispatchers.Main) {
                var note: android.media.MediaPlayer? = null
                voiceNotes.playingIdFlow.collect { id ->
                    note?.let { out.player.finished(it) }
                    note = voiceNotes.player?.takeIf { id != null }?.also { out.player.playing(it) { voiceNotes.stopPlayback() } }
                }
            }
        }
    }

    // Reminders and medicines, with alarms (ReminderScheduler, ReminderReceiver, ReminderAlarmActivity).

    /** Sets, cancels and sets again the reminders' alarms (AlarmManager) and posts their notifications. */
    val routineManager: ReminderScheduler by lazy { ReminderScheduler(app, reminderStore, analytics) }

    /** [routineManager], as the Java callers and the screens' actions reach it. */
    fun routineManager(): ReminderScheduler = routineManager

    /** The natural (cloud) voice, as ReminderReceiver reads it; the same as [voiceEngine]. */
    val voiceEngine: GeminiSpeech get() = cloudVoice

    /** Whether a reminder's alert may be said in the natural voice ([isAiVoiceAllowed]). */
    fun isAnswerAllowed(): Boolean = isAiVoiceAllowed()

    /** Stops what the app is saying (its voice, the natural voice). */
    fun stopPlayback() {
        assistant.speaker.stop()
    }

    /**
     * Runs [speech] at the settings' minimum volume at least ("Volume mínimo da voz"), as the announcer and the alarms
     * speak, holding the audio focus until it ends: its own request is given back, also when another speech asked for
     * the focus meanwhile or this one was cancelled.
     */
    suspend fun <T> atVolume(speech: suspend () -> T): T {
        phoneState.adjustVolumeAndRequestFocus()
        val mine = phoneState.focusRequest
        try { return speech() } finally {
            mine?.let { phoneState.audioManager.abandonAudioFocusRequest(it) }
            if (phoneState.focusRequest === mine) phoneState.focusRequest = null
        }
    }

    /**
     * Whether the app is talking with the user now: a voice session or the live conversation with the AI
     * is on, or the app's voice is speaking or a voice note playing. A reminder's alert is then not read aloud over it.
     */
    fun isBusy(): Boolean = conversation.state.value.active || tts.speaking.value || cloudVoice.busy.value ||
        live.isBusy() || voiceNotes.playingIdFlow.value != null

    /**
     * Says [text] with the app's voice and returns when it has been said, stopped or failed
     * (or after 15 s), when the licence lets the app speak texts from [source].
     */
    suspend fun speakText(text: String, source: SourceType) {
        if (!isVoiceAllowed(source)) return
        withTimeoutOrNull(15_000) { tts.speakAndWait(text) }
    }

    // Messages that arrive (the notification listener), stored and announced.

    /** [messages], under the name the message screens and the Announcer use. */
    val messageStore: MessageStore get() = messages

    init {
        // Nothing left unheard: the "novas_mensagens" notification (Announcer's id 1001) goes. Some heard, some not: the one
        // still shown takes the lower count and its preview (an empty batch to the Announcer), one change after the other.
        scope.launch { var before = 0; messages.unheardCount.collect { n -> val shown = app.getSystemService(android.app.NotificationManager::class.java)
            if (n == 0) shown?.cancel(1001) else if (n < before && shown?.activeNotifications?.any { it.id == 1001 } == true) announcer.drain(emptyList(), System.currentTimeMillis())
            before = n } }
        // The home-screen widgets show the new count at once, as the system's update does.
        scope.launch(Dispatchers.Main) { messages.unheardCount.collect { AppWidgetManager.getInstance(app)?.let { m ->
            ListenWidgetProvider().onUpdate(app, m, m.getAppWidgetIds(ComponentName(app, ListenWidgetProvider::class.java))) } } }
    }

    /** Hashes the messages' search terms (key kept encrypted, preferences "meescuta_search"). */
    @JvmField
    val searchKeys: SearchKeyManager = SearchKeyManager(app, databaseCipher).also { messages.searchKeys = it }

    /**
     * Whether the notification listener reads [packageName]'s notifications as messages: the apps
     * enabled in the settings (enabledPackages; WhatsApp and WhatsApp Business by default). Other
     * apps' notifications are ignored.
     */
    fun readsMessagesFrom(packageName: String): Boolean =
        settings.settingsFlow.value.enabledPackages.contains(packageName)

    /** "As mensagens são apagadas sozinhas depois de ..." (settings retentionHours): older ones go. Returns that time. */
    fun deleteExpiredMessages(): Long {
        val cutoff = System.currentTimeMillis() - settings.current().retentionHours * 3_600_000L
        messages.markOrDeleteMessages(messages.queryMessages("posted_at < ?", arrayOf(cutoff.toString()), null, null).map { it.id }, true)
        return cutoff
    }

    /**
     * The messages the listener read from a notification: stored, and those that are new handed to
     * the announcer, except a group's that the Groups screen does not hear and those older than the settings'
     * retention (stored ones that old are deleted first). Returns the new ones.
     */
    fun receiveMessages(entries: List<HistoryEntry>): List<HistoryEntry> {
        val s = settings.current()
        val cutoff = deleteExpiredMessages()
        // A group the Groups screen does not hear: its own choice (its key the SHA-256 of "grupo|" and its
        // id), else "Não ouvir mensagens de grupos". It is not announced, read or kept.
        // What is already older than that is not kept: it would go, unheard, when the next message came.
        val fresh = messages.store(entries.filter { it.postedAt >= cutoff }) { e -> mutedGroup(e, s) }
        // A message its sender deleted: WhatsApp posts it again, at its time, as "Esta mensagem foi apagada"; its old text goes.
        // One already heard is not new again.
        for (d in fresh.filter { it.kind == MessageKind.DELETED }) {
            val was = messages.queryMessages("conv_hash = ? AND posted_at = ?", arrayOf(MessageStore.conversationHash(d.conversationKey), d.postedAt.toString()), null, null)
                .filter { it.sender == d.sender && it.kind != MessageKind.DELETED }
            messages.markOrDeleteMessages(was.map { it.id }, true)
            if (was.isNotEmpty() && was.all { it.heard }) messages.markOrDeleteMessages(listOf(d.id), false)
        }
        if (fresh.isNotEmpty()) {
            analytics.appendEvent("mensagens:${fresh.size}")
            announcer.enqueue(fresh)
        }
        return fresh
    }

    /** A group not heard (GroupKeyHasher kind 0: its key looked up in the settings' choices, KeyRepo). */
    private fun mutedGroup(e: HistoryEntry, s: AppSettings): Boolean =
        e.isGroup && GroupKeyHasher(e.conversationKey, 0.toByte()).invoke(KeyRepo(s)) as Boolean

    /** A group turned off on the Groups screen: what it sent before goes too (in the background), as the screen says ("não lê e não guarda"). */
    fun dropMutedGroupMessages() = scope.launch(Dispatchers.IO) { settings.current().let { s ->
        messages.markOrDeleteMessages(messages.queryMessages("is_group = 1", emptyArray(), null, null).filter { mutedGroup(it, s) }.map { it.id }, true)
    } }

    // The settings screens and clearing all data.

    /** WhatsApp's media folder chosen in the settings. */
    @JvmField
    val media: MediaFolderStore = MediaFolderStore(app)

    /** What the assistant knows, as the settings' "O que o assistente sabe" shows it. */
    val memory: AssistantMemory by lazy { AssistantMemory(wordStore) }

    /** The reminders (the settings count them). */
    val reminders: ReminderStore get() = reminderStore

    // The account as the view model's account jobs use it.

    /** Activation codes and the account's figures, over the server account ([localAi]). */
    @JvmField
    val accounts: AccountRepository = AccountRepository(localAi)

    // The saved notes ("Guardados").

    /**
     * The saved notes (table saved_notes, title and text encrypted), their voices under
     * guardados_voz/ and photos under guardados_foto/ in the app's files.
     */
    @JvmField // a field, as the Java object jobs read it
    val documentStore: NoteStore = NoteStore(database, databaseCipher, app.filesDir)

    /** [documentStore], under the name the photo loader uses. */
    val noteStore: NoteStore get() = documentStore

    /** The index the assistant searches saved notes in: the store's published list ([NoteStore.refresh]). */
    fun noteIndex(): NoteStore = documentStore

    /**
     * Whether the AI can be reached for this user: a saved Gemini key, or the account on this
     * phone. Recording a note's natural voice needs it.
     */
    @get:JvmName("aiConfigured")
    val isAiConfigured: Boolean
        get() = aiProviders.loadApiKey(AiProvider.GEMINI) != null || localAi.isSignedIn()

    /** [isAiConfigured], as a call. */
    fun isAiConfigured(): Boolean = isAiConfigured

    /** The natural voice, as the AI voice recording job names it: [voiceEngine]. */
    fun speechClient(): GeminiSpeech = voiceEngine()

    /** Where a note's recorded voice is kept: [documentStore] (NoteStore.saveAudio). */
    val voiceDao: NoteStore get() = documentStore

    // The weather forecast.
    /** The forecast service's client, its kept copies and the saved city (the "tempo" preferences). */
    @JvmField
    val cityRepository: WeatherRepository = WeatherRepository(app, analytics)

    // The Announcer reads the new messages aloud.

    /** [scope], under the name the Announcer's FlushRunnable launches on. */
    @JvmField
    val coroutineScope: CoroutineScope = scope

    /**
     * Announces the messages the listener hands over ([receiveMessages]) once they stop coming,
     * within the voice rules (settings, calls, quiet hours, do not disturb, the licence).
     */
    internal val announcer: Announcer by lazy { Announcer(this) }

    /**
     * Says [text] with the app's voice when the licence lets the app speak texts from [source], and
     * waits until it has been said (at most 15 s plus 0.1 s a character). Counted when spoken; its
     * messages may be marked heard when it was said to the end.
     */
    suspend fun speakAndReport(text: String, source: SourceType): SpeakResult {
        if (!isVoiceAllowed(source)) return SpeakResult(counted = false, markRead = false)
        val said = withTimeoutOrNull(15_000L + 100L * text.length) { tts.speakAndWait(text) } == true
        return SpeakResult(counted = true, markRead = said)
    }

    // Contacts, calls and the family screen (FamilyScreen, ContactImportScreen, ContactEditScreen).

    init {
        contacts.family = vocabStore
    }

    /** [vocabStore], as the contact import (ContactSyncUpdateTask) names it. */
    val updater: FamilyContactStore get() = vocabStore

    /** [vocabStore], as the contact removal (ContactSyncRunner) names it. */
    val contactDao: FamilyContactStore get() = vocabStore

    // The messages list reads conversations aloud on request.

    /** The announcement settings as they stand now (AppSettings.buildLiveConfig), for MessageFormatter. */
    fun config(): AnnounceSettings = settings.current().buildLiveConfig()

    // Saved places and routes to them.

    /** The saved places' table of [wordStore], as PlaceNameSearchCoroutine writes to it. */
    val placeDao: PlaceDao by lazy { PlaceDao(wordStore) }

    // What the diagnostics screen (DiagnosticsScreen.kt) reads.

    private val speechPipeline: SpeechPipeline by lazy { SpeechPipeline(this, scope) }

    /** The app's voice as the diagnostics check it: engine, state, Portuguese voices, a test sentence. */
    fun pipeline(): SpeechPipeline = speechPipeline

    /** The speech recognizer ([recognizer]), under the name the diagnostics screen uses. */
    fun voice(): SpeechRecognitionManager = recognizer

    /** The speech recognizer ([recognizer]), as PlayerAction names it. */
    fun recognizer(): SpeechRecognitionManager = recognizer

    /** The natural voice's engine ([voiceEngine]), as PlayerAction names it. */
    fun geminiSpeech(): GeminiSpeech = voiceEngine()

    /** The message store ([messages]), whose unheardCount the diagnostics show. */
    val scheduleRepo: MessageStore get() = messages

    // The voice session's hold-to-talk button.

    /** Whether the conversation screen's hold-to-talk button is held. */
    @JvmField
    val voiceHold: VoiceHoldStore = VoiceHoldStore()

    /** The conversations' saved pictures. */
    val avatars: AvatarStore = AvatarStore(java.io.File(app.filesDir, "avatars"))

    // Asking the AI a question (CommandWithTimeout asks it to turn a spoken request into a command).

    /**
     * Whether the AI may be asked: the user turned it on (aiEnabled) and it can be reached (the
     * chosen provider's saved key, or the account on this phone).
     */
    fun isAiEnabled(): Boolean = settings.settingsFlow.value.let { s ->
        s.aiEnabled && (aiProviders.loadApiKey(s.aiProvider) != null || localAi.isSignedIn())
    }

    /** What the assistant knows ([memory]), as the AI command fallback checks it. */
    fun memory(): AssistantMemory = memory

    /**
     * Asks the AI [prompt] as text, with the saved key of the settings' provider, at the AI
     * service's address ([SettingsStore.aiServerUrl]): Gemini's `models/MODEL:generateContent`
     * (the vision model of the settings; the answer is the text parts of the first candidate) or
     * OpenAI's `/v1/responses` (read by [ResponseTextParser]). Without a key, a failed call or an
     * empty answer it fails with a sentence to say. Blocks: call it off the main thread. With a
     * [photo], the picture goes with the question as a JPEG.
     */
    fun askAi(prompt: String, photo: android.graphics.Bitmap? = null): AiResult {
        val current = settings.settingsFlow.value
        val provider = current.aiProvider
        val key = aiProviders.loadApiKey(provider)
            ?: return AiResult.Failure("Ainda não tem a chave da inteligência artificial. Peça para alguém da família colocar nos ajustes.")
        val gemini = provider == AiProvider.GEMINI
        val jpeg = photo?.let { p ->
            java.io.ByteArrayOutputStream().also { p.compress(android.graphics.Bitmap.CompressFormat.JPEG, 85, it) }
                .toByteArray().let { android.util.Base64.encodeToString(it, android.util.Base64.NO_WRAP) }
        }
        val body = if (gemini) {
            val parts = org.json.JSONArray().put(org.json.JSONObject().put("text", prompt))
            if (jpeg != null) parts.put(org.json.JSONObject().put("inline_data", org.json.JSONObject().put("mime_type", "image/jpeg").put("data", jpeg)))
            org.json.JSONObject().put("contents", org.json.JSONArray().put(org.json.JSONObject()
                .put("role", "user").put("parts", parts)))
        } else if (jpeg != null) {
            org.json.JSONObject().put("model", current.openAiVisionModel).put("input", org.json.JSONArray().put(org.json.JSONObject()
                .put("role", "user").put("content", org.json.JSONArray()
                    .put(org.json.JSONObject().put("type", "input_text").put("text", prompt))
                    .put(org.json.JSONObject().put("type", "input_image").put("image_url", "data:image/jpeg;base64,$jpeg")))))
        } else {
            org.json.JSONObject().put("model", current.openAiVisionModel).put("input", prompt)
        }
        val builder = okhttp3.Request.Builder()
            .url(localAi.aiServerUrl(if (gemini) SettingsStore.GEMINI_SERVER else SettingsStore.OPENAI_SERVER) + if (gemini) "/v1beta/models/${current.aiVisionModel.removePrefix("models/")}:generateContent" else "/v1/responses")
            .post(body.toString().toRequestBody(HttpClients.JSON_MEDIA_TYPE))
        if (gemini) builder.header("x-goog-api-key", key) else builder.header("Authorization", "Bearer $key")
        val answer = try {
            HttpClients.client().newCall(builder.build()).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    analytics.appendEvent("ia_texto:http:${response.code}")
                    return AiResult.Failure("A inteligência artificial não respondeu desta vez.")
                }
                if (!gemini) ResponseTextParser.extractOutputText(text) else runCatching {
                    val parts = org.json.JSONObject(text).getJSONArray("candidates").getJSONObject(0)
                        .getJSONObject("content").getJSONArray("parts")
                    (0 until parts.length()).joinToString("") { parts.getJSONObject(it).optString("text") }
                }.getOrNull()
            }
        } catch (e: java.io.IOException) {
            return AiResult.Failure("Não consegui falar com a inteligência artificial. Confira a internet e tente de novo.")
        }
        return answer?.trim()?.takeIf { it.isNotEmpty() }?.let { AiResult.Success(it) }
            ?: AiResult.Failure("A inteligência artificial não respondeu desta vez.")
    }

    // Received voice notes, found in WhatsApp's media folder and played.

    /** The chosen WhatsApp media folder (a document tree), the voice notes found in it and their player. */
    val voiceNotes: ChatRepository by lazy { ChatRepository(app) }

    /** [voiceNotes], as the folder choice (saveVoiceNotesFolderCoroutine, via MainViewModel.repositories) names it. */
    val chatRepository: ChatRepository get() = voiceNotes

    /** [voiceNotes], as the voice-note player (playVoiceNote) names it. */
    val weatherSource: ChatRepository get() = voiceNotes

    // The AI settings screen and the live conversation with the AI.

    /** The application, as the live voice (LiveVoiceController) names it. */
    @JvmField
    val application: MeEscutaApp = app

    /**
     * Keeps [key] for [provider], encrypted with [AiPreferences.cipher], under the name
     * [AiPreferences.loadApiKey] reads ("keyEnc" for Gemini, "keyEnc_openai" for the others), and
     * adds the provider to [AiPreferences.enabledProviders].
     */
    fun saveAiKey(provider: AiProvider, key: String) {
        val prefs = aiProviders
        prefs.prefs.edit().putString(if (provider == AiProvider.GEMINI) "keyEnc" else "keyEnc_openai", prefs.cipher.encrypt(key.trim())).commit()
        prefs.enabledProviders.value = prefs.providersWithKeys()
    }

    /** The live conversation with the AI (LiveScreen; PlayerAction interrupts it), made on first use (DeferredFactory kind 0). */
    @Suppress("UNCHECKED_CAST")
    private val live: LiveVoiceController by lazy(DeferredFactory(this, 0) as () -> LiveVoiceController)

    /** The live conversation with the AI ([live]). */
    fun liveVoice(): LiveVoiceController = live

    // Objects explained from photos, kept and asked about later.

    /** The photo being explained, the kept objects' guides and the questions about them. */
    val objects: ObjectsController by lazy { ObjectsController(this) }

    /** [objects], as the photo jobs name it. */
    fun photoLearningController(): ObjectsController = objects

    // What the voice session's AssistantFlow reads through SuggestionsGateway.

    /**
     * The phone's contacts (read by [contacts]) as contact records, for the contact index's
     * fallback pass: a name the family list does not hold may still be in the phone. Each has its
     * own id below 0 (the index tells candidates apart by it; the family's are the table's, above 0).
     */
    fun snapshot(): List<ContactRecord> = contacts.contacts.value.mapIndexed { i, info ->
        ContactRecord(-1L - i, info.name, info.name, emptyList(), info.phone, null, ContactKind.UNKNOWN, false, false, 0, null, false, info.key)
    }

    init {
        messages.contactSource = { contacts.contacts.value }
    }

    // The text-read screen offers the AI's buttons only when it may be asked.

    /** Whether the AI may be asked ([isAiEnabled]), as the reading screens name it. */
    fun aiEnabled(): Boolean = isAiEnabled()

    // Issue app files (session 5): the speech engine under the name the pitch slider's action (ViewEffectAction) uses.

    /** The app's text-to-speech engine ([tts]), whose pitch the voice settings set. */
    fun runner(): ChunkRunner = tts

    // What the reminder form's save (SaveReminderEditSaveAction) teaches the assistant.
    /**
     * A reminder's name was corrected to [meant] from the [heard] one (the form's save passes the edited title first,
     * and the voice session's Command.LearnWords its corrected name): the assistant keeps it as a learned word
     * (MemoryKind.LEARNED_WORD, "Palavra aprendida" in the settings' list), while its memory is on.
     */
    fun learnCorrection(meant: String, heard: String) {
        if (settings.current().memoryEnabled) AssistantDatabase.storeMemory(wordStore, MemoryKind.LEARNED_WORD, heard, meant)
    }

    // The voice picker's tip reads which engine speaks.

    /** The phone's speech engines: the one in use and the ones installed. */
    val engineState: EngineState
        get() = EngineState(tts.tts.defaultEngine, runCatching { tts.tts.engines.map { it.name } }.getOrDefault(emptyList()))

    // The conversation screen (ChatScreenKt) asks for a conversation's photo.

    /** The photos kept in the app's files, by conversation ([FileCache.nameFor]). */
    val fileCache: FileCache = FileCache(this)

    // The voice session's caption (VoiceUi.TranscriptDisplay) and talk button (VoiceUi.TalkButton).

    /** Where the app's voice is in what it says ([tts]'s progress), as the caption reads it. */
    val spokenProgress: kotlinx.coroutines.flow.StateFlow<SpeechProgress?> get() = tts.progress

    // The notes the voice session deletes once confirmed (VoiceSessionRunNext offers them to conversation.start.actions).
    init {
        scope.launch(Dispatchers.IO) { for (id in conversation.start.actions) documentStore.deleteNote(id) }
    }

    // The voice test (ToggleVoiceTestAction) stops its sample through the player.

    /** The app's voice ([tts]), as the voice test names it when a second tap stops the sample. */
    @JvmField
    val player: ChunkRunner = tts

    // A kept object's answers recorded in the AI's voice (RecordAiVoiceAction, ObjectsController.prepareVoices).

    /**
     * What the app says of the kept object [obj]: its greeting ([ObjectRecord.buildGreeting]) and
     * each of its answers; the note's [text] when it has neither.
     */
    fun buildSearchTerms(text: String, obj: ObjectRecord): List<String> {
        val terms = (listOf(obj.buildGreeting(obj.name)) + obj.items.map { it.answer }).filter { it.isNotBlank() }.distinct()
        return terms.ifEmpty { listOf(text).filter { it.isNotBlank() } }
    }

    /**
     * Fetches [buildSearchTerms] in the natural voice into its lasting cache ([GeminiSpeech.prepare]),
     * so they play without internet; null when the natural voice is not allowed.
     */
    suspend fun speakGuide(text: String, obj: ObjectRecord): GeminiSpeech.Prepared? {
        if (!isAiVoiceAllowed()) return null
        val prepared = voiceEngine().prepare(buildSearchTerms(text, obj)) { _, _ -> }
        analytics.appendEvent("objeto:voz:${prepared.ready}/${prepared.total}")
        return prepared
    }

    // The event ChatControllerAction (kind 1) sends before the family screen opens.

    /** Events of the app's screens ([ChatEvents]), kept in the diagnostics log. */
    @JvmField
    val events: ChatEvents = ChatEvents(analytics)
}
