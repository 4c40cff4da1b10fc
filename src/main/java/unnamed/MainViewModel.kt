package unnamed

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixlavo.meescuta.MeEscutaApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The activity's view model: navigation over [AppRoute], the onboarding's permission and voice
 * choices, and the entry points of MainActivity's intents. Java reads [container] and
 * [stopMarker] as fields.
 */
class MainViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField
    val container: AppContainer = MeEscutaApp.ContainerAccessor.from(app)

    /** Reset to 0 by MainActivity.onStop. */
    @JvmField
    val stopMarker: MutableStateFlow<Long> = MutableStateFlow(0L)

    /** The suggestion MaybeSuggestCoroutine picked (a SuggestionFactory result), null for none. */
    @JvmField
    val currentSuggestion: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** Wall-clock time before which AppRoot shows no prompt. */
    @JvmField
    val nextPromptAt: MutableStateFlow<Long> = MutableStateFlow(0L)

    /** An image or PDF handed to the app by a share or view intent, for the reading screen. */
    @JvmField
    val pendingDocument: MutableStateFlow<Uri?> = MutableStateFlow(null)

    /** Navigation history; the last entry is on screen. Never empty. */
    val backStack = mutableStateListOf<AppRoute>(AppRoute.Home.INSTANCE)

    val currentScreen: AppRoute get() = backStack.last()

    var permissions by mutableStateOf(readPermissions())
        private set

    /** Opens [route] on top of the current one; opening the current route again does nothing. */
    fun navigate(route: AppRoute) {
        if (backStack.last() != route) backStack.add(route)
    }

    /** Entry from outside (launcher shortcut, widget): the route opens over Home. */
    fun openRoute(route: AppRoute) {
        backStack.clear()
        backStack.add(AppRoute.Home.INSTANCE)
        if (route != AppRoute.Home.INSTANCE) backStack.add(route)
    }

    /** Back: drops the current screen; a lone screen other than Home gives way to Home. */
    fun goBack() {
        if (backStack.size > 1) {
            backStack.removeAt(backStack.size - 1)
        } else if (backStack.last() != AppRoute.Home.INSTANCE) {
            backStack[0] = AppRoute.Home.INSTANCE
        }
    }

    fun openTarget(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { getApplication<Application>().startActivity(intent) }
    }

    fun onScreenResumed() {
        refreshPermissions()
    }

    fun refreshPermissions() {
        permissions = readPermissions()
    }

    private fun readPermissions(): PermissionsState {
        val app = getApplication<Application>()
        fun granted(p: String) = ContextCompat.checkSelfPermission(app, p) == PackageManager.PERMISSION_GRANTED
        val listener = ComponentName(app, "br.com.ixlavo.meescuta.notifications.MeEscutaListenerService")
        return PermissionsState(
            microphoneGranted = granted(Manifest.permission.RECORD_AUDIO),
            postNotificationsGranted = Build.VERSION.SDK_INT < 33 || granted(Manifest.permission.POST_NOTIFICATIONS),
            notificationAccessEnabled = NotificationManagerCompat.getEnabledListenerPackages(app)
                .contains(listener.packageName),
        )
    }

    /** Speaks [text] with the app's voice, interrupting what it was saying. */
    fun speakMessage(text: String) {
        container.tts.speak(text)
    }

    /** The onboarding's sample: an example message read as a real one would be. */
    fun playExample() {
        speakMessage("Mensagem de Maria: Oi, tudo bem? Amanhã eu passo aí para o almoço.")
    }

    fun selectVoice(voice: VoiceOption) {
        container.tts.setVoice(voice.apiName)
        updateSettings { copyOf(it, mask = 4.inv(), voiceName = voice.apiName) }
        speakMessage("Olá! Esta é a minha voz.")
    }

    fun setSpeechRate(rate: Float) {
        container.tts.setSpeechRate(rate)
        updateSettings { copyOf(it, mask = 8.inv(), speechRate = rate) }
        speakMessage("Vou falar assim.")
    }

    fun toggleSuperSimpleMode() {
        updateSettings { copyOf(it, mask = 2.inv(), superSimple = !it.superSimple) }
    }

    /** Ends the guided setup: the settings remember it and Home opens. */
    fun completeOnboarding() {
        updateSettings { copyOf(it, mask = 1.inv(), onboardingDone = true) }
        openRoute(AppRoute.Home.INSTANCE)
    }

    /** A shared text is read aloud. */
    fun handleText(text: String) {
        speakMessage(text)
    }

    /** A shared or opened image goes to the reading screen. */
    fun handleImage(uri: Uri) {
        pendingDocument.value = uri
        openRoute(AppRoute.ReadImage.INSTANCE)
    }

    /** A shared or opened PDF goes to the reading screen. */
    fun handlePdf(uri: Uri) {
        pendingDocument.value = uri
        openRoute(AppRoute.ReadImage.INSTANCE)
    }

    /** What the last [startListening] heard, for the voice assistant; null until it heard something. */
    @JvmField
    val heard: MutableStateFlow<RecognitionResult?> = MutableStateFlow(null)

    /** The LISTEN shortcut and "Ouvir mensagens": the recogniser listens once, and [heard] gets what it heard. */
    fun startListening() {
        viewModelScope.launch { heard.value = listenOnce() }
    }

    /** The CONVERSE shortcut: the voice conversation screen. */
    fun startConversation() {
        openRoute(AppRoute.Conversation.INSTANCE)
    }

    /** The session scheduled something: the reminders screen, where it now shows. */
    fun openScheduled(item: String, timeMillis: Long) {
        navigate(AppRoute.Reminders.INSTANCE)
    }

    /**
     * The app's first quick action, as on Home's largest button and the widget's main area:
     * reading the new messages.
     */
    fun runPrimaryQuickAction() {
        startListening()
    }

    /** The app's second quick action, as on the widget's microphone: the voice conversation. */
    fun runSecondaryQuickAction() {
        startConversation()
    }

    /** Listens for one utterance (Android's SpeechRecognizer), online or on the device. */
    suspend fun listenOnce(): RecognitionResult =
        container.recognizer.listenOnce(
            preferOffline = false,
            // 6 s, the silence limit the recognizer gives its own runs (its private SILENCE_MS).
            extrasTimeLimit = 6000,
            holdState = null,
            cumulativeWindowMs = 25_000L,
            priorAccumTranscript = "",
            transcriptPreserveMs = 0L,
        )

    private fun updateSettings(update: (AppSettings) -> AppSettings) {
        container.settings.updateSettings(update)
    }

    /** AppSettings.copy changing only the fields whose bit is clear in [mask] (mask2 keeps all). */
    private fun copyOf(
        s: AppSettings,
        mask: Int,
        onboardingDone: Boolean = false,
        superSimple: Boolean = false,
        voiceName: String? = null,
        speechRate: Float = 0f,
    ): AppSettings = AppSettings.copy(
        s, onboardingDone, superSimple, voiceName, speechRate, 0f, null, null, false, false, false, false,
        false, 0, 0, false, false, null, null, null, false, 0, false, false, false, null, 0, false, false, 0f,
        false, 0L, null, null, null, 0, null, null, null, false, null, 0, false, 0L, null, false, 0,
        mask, 0xFFFFF,
    )

    /**
     * Whether WhatsApp's messages reach the app: notification access granted and WhatsApp (or
     * WhatsApp Business) among the apps it reads.
     */
    fun whatsAppState(): WhatsAppState {
        val read = container.settings.settingsFlow.value.enabledPackages
        return WhatsAppState(
            permissions.notificationAccessEnabled &&
                (read.contains("com.whatsapp") || read.contains("com.whatsapp.w4b")),
        )
    }

    /**
     * "Ativar WhatsApp": without notification access the system's page for it opens; with it,
     * WhatsApp joins the apps read.
     */
    fun activateWhatsApp(context: android.content.Context) {
        refreshPermissions()
        if (!permissions.notificationAccessEnabled) {
            val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            runCatching { context.startActivity(intent) }
            return
        }
        container.settings.updateSettings { s ->
            copyKeeping(s, mask = 0x40000.inv(), mask2 = 0xFFFFF, enabledPackages = LinkedHashSet(s.enabledPackages + "com.whatsapp"))
        }
    }

    /** "Sim" on the suggestion: a tutorial opens; a habit's reminder is made on the reminders screen. */
    fun acceptSuggestion() {
        val suggestion = currentSuggestion.value as? Suggestion ?: return
        currentSuggestion.value = null
        navigate(if (suggestion.id.startsWith("tutorial:")) AppRoute.Tutorials.INSTANCE else AppRoute.Reminders.INSTANCE)
    }

    /** "Agora não": the suggestion goes away until the next one. */
    fun dismissSuggestion() {
        currentSuggestion.value = null
    }

    /** "Não sugerir mais": the suggestion goes away and automatic suggestions are turned off. */
    fun muteSuggestion() {
        currentSuggestion.value = null
        container.settings.updateSettings { s -> copyKeeping(s, mask = -1, mask2 = 0xFFFFF and 0x4000.inv()) }
    }

    /** The news card was answered ("Conhecer" or "Agora não"): the guided tour counts as done. */
    fun dismissWhatsNew() {
        // AppSettings.copy sets tourDone whenever bit 0x10000 of mask2 is clear.
        container.settings.updateSettings { s -> copyKeeping(s, mask = -1, mask2 = 0xFFFFF and 0x10000.inv()) }
    }

    /**
     * AppSettings.copy keeping every field whose bit is set in [mask]/[mask2]; the others take the
     * values given here (enabledPackages, or false/0/null).
     */
    private fun copyKeeping(s: AppSettings, mask: Int, mask2: Int, enabledPackages: LinkedHashSet<String>? = null): AppSettings =
        AppSettings.copy(
            s, false, false, null, 0f, 0f, null, null, false, false, false, false, false, 0, 0, false, false, null, null,
            enabledPackages, false, 0, false, false, false, null, 0, false, false, 0f, false, 0L, null, null, null, 0, null,
            null, null, false, null, 0, false, 0L, null, false, 0, mask, mask2,
        )

    /** Speaks [text] with the app's voice (a question or answer of the app's own, not a message). */
    fun speak(text: String) {
        speakMessage(text)
    }

    /**
     * Wall-clock time until which the protected settings stay open although [AppSettings.settingsLock]
     * is on: SettingsGate's hold sets it 10 minutes ahead; 0 until then.
     */
    val lockUntil = mutableLongStateOf(0L)

    /** SettingsGate's bar was held until full: the settings screen opens (or stays open). */
    fun onUnlocked() {
        navigate(AppRoute.Settings2.INSTANCE)
    }

    /** The app's voice and the voice-note player (PlaybackControls). */
    val assistant: AssistantOutput get() = container.assistant

    /** Set by [pause] when it paused something, until [resume] or [stop]. */
    val isPaused = mutableStateOf(false)

    /** "Pausar": holds the voice or the voice note where it is. */
    fun pause() {
        if (assistant.pause()) isPaused.value = true
    }

    /** "Continuar": goes on with what [pause] held. */
    fun resume() {
        isPaused.value = false
        assistant.resume()
    }

    /** "Parar": ends the voice and the voice note. */
    fun stop() {
        isPaused.value = false
        assistant.stop()
    }

    /** The app's own message to the user (a status, an explanation, a warning): said aloud. */
    fun postMessage(text: String) {
        speakMessage(text)
    }

    /** Home's and the menu's stop button: the voice session ends and the app stops speaking. */
    fun stopSession() {
        container.conversation.stop()
        container.tts.stop()
    }

    // Issue 3: Home's quick tools and the magnifier (ToolScreens) call these as statics.
    companion object {
        /** [speak] called as a static, as the decompiled Java does. */
        @JvmStatic
        fun speak(vm: MainViewModel, text: String) {
            vm.speak(text)
        }

        /** Tells the user aloud that something failed ([text] says what to do); the screen stays. */
        @JvmStatic
        fun mostrarErro(vm: MainViewModel, text: String) {
            vm.postMessage(text)
        }

        // Issue 19: the contact import's spoken result.

        /** Says [text] with the app's voice from the view model's scope (ContactImportFinishTask). */
        @JvmStatic
        fun sayThenJob(vm: MainViewModel, text: String): Job = vm.viewModelScope.launch { vm.speak(text) }
    }

    // Issue 19: contacts, calls and the family screen.

    /** [container], as the contact import tasks name it. */
    val repository: AppContainer get() = container

    /** The family screen's "Importar contatos": the phone-book import opens. */
    fun openContactImport() {
        navigate(AppRoute.ContactImport.INSTANCE)
    }

    /** After an import: the family list and the phone's contacts are read again (off the main thread). */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            container.vocabStore.reload()
            container.loadContacts()
        }
    }
}
