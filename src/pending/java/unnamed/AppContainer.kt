package unnamed

import br.com.ixlavo.meescuta.MeEscutaApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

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

    /** The voice session: its state and the events that open screens. */
    @JvmField
    val conversation: Conversation = Conversation()

    /** What happened, for the diagnostics screen (file-backed). */
    @JvmField
    val diagnostics: DiagnosticsStore = DiagnosticsStore(app)

    /** Speech recognition (Android's SpeechRecognizer) for one-off questions and the session. */
    @JvmField
    val recognizer: SpeechRecognitionManager = SpeechRecognitionManager(app, diagnostics)

    /** The messages read from other apps' notifications, and how many are still unheard. */
    @JvmField
    val messages: MessageStore = MessageStore(database)
}
