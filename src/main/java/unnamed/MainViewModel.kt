package unnamed

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.media.AudioManager
import android.speech.SpeechRecognizer
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import br.com.ixlavo.meescuta.ocr.OcrEngine
import br.com.ixlavo.meescuta.ocr.OcrResult
import br.com.ixlavo.meescuta.ocr.PdfReader
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixlavo.meescuta.MeEscutaApp
import br.com.ixlavo.meescuta.notifications.VoiceSessionService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.LocalDateTime
import java.time.LocalTime
import br.com.ixlavo.meescuta.routine.ReminderScheduler
import kotlinx.coroutines.withContext


import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withTimeoutOrNull
import android.location.Geocoder
import java.util.Locale
import kotlin.math.roundToInt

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

    /**
     * The suggestion MaybeSuggestCoroutine picked (a SuggestionFactory result), null for none; snapshot
     * state, since Home's SuggestionPrompt reads it directly.
     */
    @JvmField
    val currentSuggestion: MutableState<Any?> = mutableStateOf(null)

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
        // Before the setup is done, the family its "Cadastrar agora" opens goes over it (AppRoot draws it, and what the family
        // screen opens), and back returns to it.
        if (route == AppRoute.Family.INSTANCE && !container.settings.getSettings().onboardingDone && AppRoute.Onboarding.INSTANCE !in backStack) backStack.add(AppRoute.Onboarding.INSTANCE)
        if (backStack.last() == route) return
        // Asked for from outside while the setup itself is on top (back from its family): the setup is drawn in its place, as before.
        if (route != AppRoute.Family.INSTANCE && !container.settings.getSettings().onboardingDone && backStack.last() == AppRoute.Onboarding.INSTANCE) backStack.removeAt(backStack.lastIndex)
        backStack.add(route)
        opened(route)
    }

    /** Entry from outside (launcher shortcut, widget): the route opens over Home. */
    fun openRoute(route: AppRoute) {
        backStack.clear()
        backStack.add(AppRoute.Home.INSTANCE)
        if (route != AppRoute.Home.INSTANCE) backStack.add(route)
        opened(route)
    }

    /** The guided setup's step, kept while a screen it opens ("Cadastrar agora") is over it. */
    val onboardingStep = mutableIntStateOf(0)

    /** [route] opened afresh (not come back to): the last screen's question by voice ends; the emergency screen, and the guided setup from its first step. */
    private fun opened(route: AppRoute) {
        screenQuestion?.cancel()
        // [alert] holds other screens' messages too ("O histórico de mensagens foi apagado."): the emergency screen opens without them.
        if (route == AppRoute.Emergency.INSTANCE) clearStatus()
        if (route == AppRoute.Onboarding.INSTANCE) onboardingStep.intValue = 0
    }

    /** A question or correction asked by voice on a screen ("Perguntar", "Perguntar falando", "Corrigir falando"): leaving the screen ends it. */
    private var screenQuestion: Job? = null

    /** Back: drops the current screen; a lone screen other than Home gives way to Home. */
    fun goBack() {
        screenQuestion?.cancel()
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

    /** Speaks [text] with the app's voice ([AppContainer.atVolume]), interrupting what it was saying, while the licence lets the app speak. */
    fun speakMessage(text: String) {
        if (container.isVoiceAllowed(SourceType.APP)) viewModelScope.launch { container.atVolume { container.tts.speakAndWait(text) } }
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
        // The speed chosen here is the one a voice request steps from.
        container.spokenRate = null
        container.tts.setSpeechRate(rate)
        updateSettings { copyOf(it, mask = 8.inv(), speechRate = rate) }
        speakMessage("Vou falar assim.")
    }

    /** The AI voice being recorded ahead for every prompt (SwitchInvoker2 kind 0, SpeakPromptsBlock): a second one waits for it. */
    @JvmField
    var speakJob: Job? = null

    /** How far that recording is: lines done of the total. */
    data class Progress(@JvmField val done: Int, @JvmField val total: Int)

    /** The recording's progress ([speakJob]), null before one starts. */
    @JvmField
    val progressState: MutableState<Progress?> = mutableStateOf(null)

    /** The simple screen on or off, said aloud (CameraMetadataSupplier kind 2, as the settings' "Tela e botões" does it). */
    fun toggleSuperSimpleMode() {
        CameraMetadataSupplier(this, 2).invoke()
    }

    /**
     * Ends the guided setup: the settings remember it and the screen it hid shows (AppRoot: Home, or what a share or
     * shortcut opened meanwhile); the setup opened again from the settings gives way to Home.
     */
    fun completeOnboarding() {
        val first = !container.settings.getSettings().onboardingDone
        updateSettings { copyOf(it, mask = 1.inv(), onboardingDone = true) }
        // The setup's own entry (put under the family it opened) goes, and a screen asked for from outside meanwhile shows.
        if (first && currentScreen == AppRoute.Onboarding.INSTANCE && backStack.size > 2) { backStack.removeAt(backStack.lastIndex); return }
        if (currentScreen == AppRoute.Onboarding.INSTANCE) openRoute(AppRoute.Home.INSTANCE)
    }

    /**
     * A shared text is shown on the reading screen ([showReadText]) and read aloud, after the scam
     * warning when it looks like one ([withScamWarning]).
     */
    fun handleText(text: String) {
        // A voice session still listening would take the reading for what the user said: it ends, as leaving it for Home does.
        container.conversation.stop()
        showReadText(text)
        readAloud(text)
    }

    /** [text] read aloud, after the scam warning when it looks like one ([withScamWarning]). */
    fun readAloud(text: String) {
        // Not over a voice note still playing, as the messages are read.
        container.voiceNotes.stopPlayback()
        speakMessage(withScamWarning(text))
    }

    /** A shared or opened image is read aloud ([readImage]). */
    fun handleImage(uri: Uri) {
        container.conversation.stop()
        pendingDocument.value = uri
        readImage(uri)
    }

    /** A shared or opened PDF is read aloud ([readPdf]). */
    fun handlePdf(uri: Uri) {
        container.conversation.stop()
        pendingDocument.value = uri
        readPdf(uri)
    }

    /**
     * The LISTEN shortcut (the notification's "Ouvir") and "Ouvir mensagens", which "lê as mensagens novas em voz
     * alta" (the tour): they are read as the assistant reads them when asked ("ler as mensagens novas").
     */
    fun startListening() {
        // Reading messages aloud is what the licence sells: past the trial, the unlock screen instead.
        if (!container.isVoiceAllowed(SourceType.MESSAGE)) return navigate(AppRoute.Unlock.INSTANCE)
        // A voice session still listening would take the reading for what the user said (and lose its question): it ends, as a shared text ends it.
        container.conversation.stop()
        // Nor does a reply card it left stay: the reading moves the session on from its question.
        container.conversation.update { it.with(mode = ConversationStep.IDLE) }
        // A voice note still playing stops: the new reading is not said over it.
        container.voiceNotes.stopPlayback()
        val reply = assistantFlow.ReplyBuilder()
        val offeredBefore = assistantFlow.state.offeredMessage
        assistantFlow.handleReadIntent(reply, UserIntent.Read(ReadFilter.NEW, null, null as Day?))
        @Suppress("UNCHECKED_CAST")
        val commands = reply.build() as List<Command>
        // As the messages' list marks them (speakAndReport): heard once said to the end; cut off or refused, they stay new.
        val said = carryOut(commands.filter { it !is Command.MarkHeard })
            // Nor is the call to a trusted person offered after a scam's warning: no session hears the "sim", and the warning's dialog has no call.
            ?.let { if (assistantFlow.state.step == ConversationStep.FRAUD_OFFER_CALL) it.substringBeforeLast(" Quer que eu ligue ") else it }
        val heard = commands.filterIsInstance<Command.MarkHeard>()
        // As the messages' list does: with WhatsApp's media folder chosen, the voice note read (now) plays after the words, said to the end.
        val note = assistantFlow.state.offeredMessage?.takeIf { it !== offeredBefore && it.isAudio() && container.voiceNotes.getTreeUri() != null }
        // So is a photo's or a document's writing, which its question offers: the reading has ended the session that would hear the answer.
        val media = assistantFlow.state.offeredMessage?.takeIf { it !== offeredBefore && !it.isAudio() && container.voiceNotes.getTreeUri() != null }
        viewModelScope.launch {
            if (said?.let { container.atVolume { container.tts.speakAndWait(it) } } == true) { carryOut(heard); note?.let { playVoiceNote(it) }; media?.let { readMediaText(it) } }
            else assistantFlow.state = ConversationState.copy(assistantFlow.state, null, null, null, null,
                assistantFlow.state.heardIds - heard.flatMap { it.ids.map { id -> id.toString() } }.toSet(),
                null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554415)
        }
    }

    /**
     * The CONVERSE shortcut: the voice conversation screen; with the AI for the conversation on
     * and the live voice available (as Home tells it: "Com inteligência artificial", and no
     * separate "Conversar com IA"), the live conversation with the AI.
     */
    fun startConversation() {
        if (!container.isVoiceAllowed(SourceType.APP)) return navigate(AppRoute.Unlock.INSTANCE)
        // A session still running (its notification tapped) is brought back as it was, its question still open: one
        // listening, paused, or resting between presses of hold to talk. One that stopped listening starts afresh.
        val running = conversationTurn?.isActive == true || container.settings.current().holdToTalk ||
            container.conversation.state.value.orb == OrbState.PAUSED
        if (container.conversation.state.value.active && running) return openRoute(AppRoute.Conversation.INSTANCE)
        // So is a live conversation with the AI (the same notification): leaving its screen would end it.
        if (container.liveVoice().isBusy()) return openRoute(AppRoute.Live.INSTANCE)
        // What the app is reading, saying or playing stops, so that it listens to the user and not to itself.
        container.stopPlayback()
        container.voiceNotes.stopPlayback()
        val s = container.settings.settingsFlow.value
        if (s.aiEverywhere && s.aiEnabled && s.aiConsentAt > 0L && s.aiProvider in container.aiProviders.usageFlow.value as Set<*>) {
            // Its screen already open (a conversation ended there): the conversation starts again, as its screen's opening does.
            return if (currentScreen == AppRoute.Live.INSTANCE) startLive() else navigate(AppRoute.Live.INSTANCE)
        }
        openRoute(AppRoute.Conversation.INSTANCE)
        beginConversation()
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
            // "Econômico": the phone's own recognition, where it offers one.
            preferOffline = container.settings.current().operationMode == OperationMode.ECONOMICO,
            // The settings' "Paciência para ouvir": the silence before the app answers.
            extrasTimeLimit = container.settings.current().listenPatienceMs,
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
            runCatching { context.startActivity(IntentHelper.notificationListenerSettingsIntent(context)) }
            return
        }
        container.settings.updateSettings { s ->
            copyKeeping(s, mask = 0x40000.inv(), mask2 = 0xFFFFF, enabledPackages = LinkedHashSet(s.enabledPackages + "com.whatsapp"))
        }
    }

    /** "Sim" on the suggestion: a tutorial opens; a habit's reminder is made in a new reminder's form. */
    fun acceptSuggestion() {
        val suggestion = currentSuggestion.value as? Suggestion ?: return
        currentSuggestion.value = null
        navigate(if (suggestion.id.startsWith("tutorial:")) AppRoute.Tutorial(suggestion.id.removePrefix("tutorial:")) else AppRoute.ReminderEdit(null, ReminderCategory.OTHER.name))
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

    /** Set by [pause] when it paused something, until [resume], [stop] or new speech. */
    val isPaused = mutableStateOf(false)

    /** "Pausar": holds the voice or the voice note where it is. */
    fun pause() {
        if (assistant.pause()) isPaused.value = true
    }

    /** "Continuar": goes on with what [pause] held. */
    fun resume() {
        isPaused.value = false
        // At the minimum volume and with the audio focus until it ends, as it was first said (the pause gave the focus back).
        viewModelScope.launch { container.atVolume { assistant.resume(); container.tts.speaking.first { !it } } }
    }

    /** "Parar": ends the voice and the voice note. */
    fun stop() {
        isPaused.value = false
        assistant.stop()
    }

    /** The app's own message to the user (a status, an explanation, a warning): said aloud (and shown as [alert]). */
    fun postMessage(text: String) {
        alert.value = text
        speakMessage(text)
    }

    /**
     * Home's and the menu's stop button: the voice session ends and the app stops speaking; so does a
     * live conversation with the AI that is connecting again (Conversation.reconnecting).
     */
    fun stopSession() {
        container.liveVoice().stop(null)
        container.conversation.stop()
        container.tts.stop()
    }

    // Home's quick tools and the magnifier (ToolScreens) call these as statics.
    companion object {
        // The emergency screen's summary, said when it opens.
        /** [announce] called as a static, as the decompiled Java does. */
        @JvmStatic
        fun announce(vm: MainViewModel, text: String) {
            vm.announce(text)
        }

        /** [speak] called as a static, as the decompiled Java does. */
        @JvmStatic
        fun speak(vm: MainViewModel, text: String) {
            vm.speak(text)
        }

        /** [postMessage] called as a static, as SwitchInvoker2 kind 0 and KindedAction's "Texto original" do. */
        @JvmStatic
        fun postMessage(vm: MainViewModel, text: String) {
            vm.postMessage(text)
        }

        /** Tells the user aloud that something failed ([text] says what to do); the screen stays. */
        @JvmStatic
        fun mostrarErro(vm: MainViewModel, text: String) {
            vm.postMessage(text)
        }

        /** Says [text] with the app's voice from the view model's scope (ContactImportFinishTask). */
        @JvmStatic
        fun sayThenJob(vm: MainViewModel, text: String): Job = vm.viewModelScope.launch { vm.speak(text) }

        /** [speak] called as a static, as the tutorials' hint button (RetryHintAction) does. */
        @JvmStatic
        fun say(vm: MainViewModel, text: String) {
            vm.speak(text)
        }

        /** The app's answer to what the user did: shown ([message]) and said aloud. */
        @JvmStatic
        fun showMessage(vm: MainViewModel, text: String) {
            vm.message.value = text
            vm.speakMessage(text)
        }

        // The messages list's short notices.
        /** A short notice on screen (a toast), e.g. that a conversation has no stored message. */
        @JvmStatic
        fun showToast(vm: MainViewModel, text: String) {
            android.widget.Toast.makeText(vm.getApplication(), text, android.widget.Toast.LENGTH_SHORT).show()
        }

        // The messages tutorial's example (ExampleMessageAction).
        /** Says [text] aloud with the app's voice, as the tutorial's example button does. */
        @JvmStatic
        fun sayThen(vm: MainViewModel, text: String) {
            vm.speak(text)
        }

        // A kept object's answer deleted (DeleteResponseAction).
        /** The assistant's reply to what the user did on an object's screen: shown ([objectMessage]) and said aloud. */
        @JvmStatic
        fun postAssistantMessage(vm: MainViewModel, text: String) {
            vm.objectMessage.value = text
            vm.speak(text)
        }

        // Issue reading (session 5): "Guardar este texto" (DeferredTask kind 1) calls the note save as a static.
        /**
         * [addEntry] as the first commit's Kotlin `$default` static that R8 left: [mask] marks the
         * save's parameters left at their defaults. DeferredTask passes 476 (bits 2-4 and 6-8): only
         * the text (0), the title (1) and the photo (5) are given, so R8 dropped the others; a caller
         * leaving the photo (bit 5) at its default keeps none.
         */
        @JvmStatic
        fun addEntry(vm: MainViewModel, text: String, title: String, image: Bitmap?, mask: Int) {
            vm.addEntry(text, title, if (mask and 32 != 0) null else image)
        }
    }

    // The reminder list and form (RoutineScreens.kt) and their actions.
    /** "Ouvir" on a reminder's card: the reminder read aloud in one sentence. */
    fun speakReminder(r: Reminder) {
        speak(ReminderUtils.describeReminder(r))
    }

    /** "Editar" on a reminder's card: the form, filled with it. */
    fun editReminder(r: Reminder) {
        navigate(AppRoute.ReminderEdit(r.id, null))
    }

    /** "Pausar"/"Ativar": turns the reminder off or on (ToggleReminderAction) unless it already is. */
    suspend fun setReminderActive(r: Reminder, active: Boolean) {
        if (r.enabled != active) ToggleReminderAction(this, r).run()
    }

    /** "Pular a próxima": only the next occurrence goes without an alert (SnoozeReminderAction). */
    suspend fun skipNext(r: Reminder) {
        SnoozeReminderAction(this, r).run()
    }

    /**
     * The form's "Salvar": the reminder is stored, its alarm set and the form closes
     * (SaveReminderEditAction). With [onlyNext] (editing a repeating reminder), the stored one stays
     * as it was but skips its next occurrence (and that day's times the form took out), and the
     * form's version is stored as a one-off on that occurrence's day.
     */
    suspend fun saveReminder(form: Reminder, onlyNext: Boolean) {
        val stored = if (onlyNext) withContext(Dispatchers.IO) { container.reminderStore.findById(form.id) } else null
        // The form keeps no heard title apart from what was typed: nothing to learn from.
        SaveReminderEditAction(this, mutableStateOf(onlyNext), mutableStateOf(null), form, stored).run()
        goBack()
    }

    /**
     * The form's microphone: the user says the reminder in one sentence ("tomar remédio todo dia
     * às 8") and ReminderParser fills the form from it: the name, the kind (when the sentence
     * names one), the times, the repetition and its date, and for a medicine the dose. A sentence
     * with no time gets the app's own question for the time, aloud (the answer, said into the
     * microphone again, fills the time). The answer is that question, or what was heard, or null
     * when nothing was.
     */
    suspend fun fillReminderByVoice(
        label: MutableState<String>,
        category: MutableState<ReminderCategory>,
        kind: MutableState<FormType?>,
        amount: MutableState<String>,
        strength: MutableState<String>,
        unit: MutableState<String>,
        times: MutableState<List<LocalTime>>,
        repeat: MutableState<Recurrence>,
        dateDay: MutableState<LocalDate>,
    ): String? {
        val result = listenOnce()
        // The microphone refused (the recogniser's NoMatch): said, as the voice session says it.
        if (result == RecognitionResult.NoMatch) return null.also { speak("Preciso da permissão do microfone. Peça para alguém liberar nos ajustes.") }
        val heard = (result as? RecognitionResult.PartialResult)?.text?.trim()
        if (heard.isNullOrEmpty()) return null
        val parsed = ReminderParser.parseReminder(heard, LocalDate.now())
        if (!parsed.title.isNullOrBlank()) label.value = parsed.title
        if (parsed.category != ReminderCategory.OTHER) category.value = parsed.category
        if (parsed.times.isNotEmpty()) times.value = parsed.times
        parsed.recurrence?.let { repeat.value = it }
        parsed.date?.let { dateDay.value = it }
        if (category.value == ReminderCategory.MEDICINE) fillDose(kind, amount, strength, unit, parsed.dose)
        if (parsed.times.isNotEmpty()) return heard
        val question = timeQuestion(category.value)
        speak(question)
        return question
    }

    /**
     * The assistant's question when a reminder has no time yet (AssistantFlow.askReminderField,
     * ReminderField.TIME; the assistant's dialogue still waits in src/pending): a medicine, an
     * alarm and everything else are asked differently.
     */
    fun timeQuestion(category: ReminderCategory): String = when (category) {
        ReminderCategory.MEDICINE -> "Que horas é para tomar? Pode falar mais de um horário, por exemplo: às 8 e às 20."
        ReminderCategory.ALARM -> "Que horas eu te acordo?"
        else -> "Que horas eu aviso? Por exemplo: às 9 da manhã."
    }

    /** "Falar a dose": the dose the user says (DoseParser), or null when nothing was heard. */
    suspend fun listenForDose(): MedicationDose? {
        val heard = (listenOnce() as? RecognitionResult.PartialResult)?.text ?: return null
        return DoseParser.parseDose(heard)?.takeIf { !it.isEmpty() }
    }

    /** The form's "Ouvir o resumo": [text] in the app's voice. */
    fun speakText(text: String) {
        speak(text)
    }

    /** The reminder actions' spoken answers ("Pausado...", "Pronto, salvei..."). */
    fun say(text: String) {
        speak(text)
    }

    /**
     * After a save or an import: the stores are read again, so the lists show the stored rows (the
     * reminders at once; the family list and the phone's contacts off the main thread).
     */
    fun refresh() {
        container.reminderStore.loadAll()
        viewModelScope.launch(Dispatchers.IO) {
            container.vocabStore.reload()
            container.loadContacts()
        }
    }

    /**
     * What happened to each of the day's occurrences (ReminderStore.getStatus), in [items]' order;
     * null where nothing is logged yet (LoadReminderStatesAction). Read off the main thread; the
     * statuses do not depend on [settings].
     */
    suspend fun loadStatuses(items: List<Pair<LocalDateTime, Reminder>>, settings: AppSettings): List<ReminderStatus?> =
        withContext(Dispatchers.IO) {
            val states = LoadReminderStatesAction(this@MainViewModel, items).run()
            items.map { (time, r) -> states["${r.id}|$time"] }
        }

    // The settings screens (SettingsScreens.kt), clearing all data, the diagnostics.

    /** "Aplicativos autorizados": whether notifications of [packageName] are read. */
    fun setPackageEnabled(packageName: String, enabled: Boolean) {
        container.settings.update { s ->
            s.with(enabledPackages = LinkedHashSet(if (enabled) s.enabledPackages + packageName else s.enabledPackages - packageName))
        }
    }

    /** Whether verification codes and passwords in messages are read aloud. */
    fun setReadSecurityCodes(enabled: Boolean) {
        container.settings.update { it.with(readSecurityCodes = enabled) }
    }

    /** The group conversations that sent messages (conversations table), newest first. */
    fun loadGroups(): List<GroupInfo> =
        runCatching { container.conversations().filter { it.isGroup }.map { GroupInfo(it.id, it.chatName) } }
            .getOrDefault(emptyList())

    /** "Não ouvir mensagens de grupos": the global switch that GroupsScreen's choices refine. */
    fun setBlockAllGroups(block: Boolean) {
        container.settings.update { it.with(blockAllGroups = block) }
        container.dropMutedGroupMessages()
    }

    /**
     * One group ([key], GroupsScreen's hash of its id) heard or not: it joins the allowed or the
     * blocked set and leaves the other.
     */
    fun setGroupAllowed(key: String, allowed: Boolean) {
        container.settings.update { s ->
            s.with(
                allowedGroups = if (allowed) s.allowedGroups + key else s.allowedGroups - key,
                blockedGroups = if (allowed) s.blockedGroups - key else s.blockedGroups + key,
            )
        }
        container.dropMutedGroupMessages()
    }

    /** "Voltar ao padrão": every group follows the global switch again. */
    fun resetGroupChoices() {
        container.settings.update { it.with(allowedGroups = emptySet(), blockedGroups = emptySet()) }
        container.dropMutedGroupMessages()
    }

    /** "Confirmar": what the assistant guessed becomes a confirmed memory. */
    fun confirmLearned(item: MemoryItem) {
        container.memory.setConfirmed(item.id, true)
    }

    /** "Apagar": the assistant forgets [item]. */
    fun forgetLearned(item: MemoryItem) {
        container.memory.forget(item.id)
    }

    /** Suggestions from the routine (at most one a day, never at night) on or off. */
    fun setSuggestionsEnabled(enabled: Boolean) {
        container.settings.update { it.with(suggestionsEnabled = enabled) }
        // Off: the suggestion Home shows goes too.
        if (!enabled) currentSuggestion.value = null
    }

    /** How long read messages are kept before they are deleted by themselves. */
    fun setRetentionHours(hours: Int) {
        container.settings.update { it.with(retentionHours = hours) }
        container.scope.launch(Dispatchers.IO) { container.deleteExpiredMessages() }
    }

    /** Memory on or off (off: each message is deleted once heard, spoken changes are not kept). */
    fun setMemoryEnabled(enabled: Boolean) {
        container.settings.update { it.with(memoryEnabled = enabled) }
    }

    /** "Apagar histórico de mensagens": the stored messages and conversations go. */
    fun clearHistory() {
        container.messages.clear()
        postMessage("O histórico de mensagens foi apagado.")
    }

    /** "Apagar a memória do assistente": what it learnt, places, usage and tutorial progress go. */
    fun clearMemory() {
        container.wordStore.clearAll()
        // A suggestion shown came from what is now gone (a lesson's progress, a habit).
        currentSuggestion.value = null
        postMessage("A memória do assistente foi apagada.")
    }

    /**
     * "Apagar tudo", run just before ClearUserData wipes the stores: what it leaves is wiped here.
     * The licence and the trial stay: they belong to the phone, not to the user's data.
     */
    fun clearBeforeWipe() {
        val c = container
        // The reminders' notifications (3000 + id) go, as one reminder's deletion takes its own (ClearUserData cancels
        // their alarms; the ids come from the rows it then deletes).
        val notifications = getApplication<Application>().getSystemService(android.app.NotificationManager::class.java)
        c.reminderStore.loadAll().forEach { notifications?.cancel((3000L + it.id).toInt()) }
        currentSuggestion.value = null
        // Each note goes as Guardados' "Apagar" takes one: its voice and photo files with it, the list read again, and a
        // text or photo kept can be kept again.
        c.documentStore.loadNotes().forEach { val id = (it as SavedNote).id; c.documentStore.deleteNote(id); noteDeleted(id) }
        // The family's and the reminders' photos go with their rows, and the conversations' pictures with the messages.
        listOf("contatos", "contact_photos", "reminder_photos", "avatars").forEach { java.io.File(getApplication<Application>().filesDir, it).deleteRecursively() }
        // So do the audios recorded in "Mandar áudio", which wait 24 hours otherwise, and WhatsApp's media folder chosen
        // in the settings (ClearUserData forgets the voice notes' folder).
        java.io.File(getApplication<Application>().cacheDir, "voice_notes").deleteRecursively()
        c.media.clear()
        c.settings.prefs.edit().clear().commit()
        // Through updateSettings, so the volume listener hears it; the engine takes the default speed, pitch and voice again.
        c.settings.updateSettings { c.settings.loadSettings() }
        c.spokenRate = null
        viewModelScope.launch { TtsVoiceSetup(c.tts, c) }
        // The guided setup ClearUserData opens goes over Home alone: the settings screens are not what it ends on.
        backStack.clear()
        backStack.add(AppRoute.Home.INSTANCE)
    }

    /** "Ouvir resumo": the privacy policy in a few sentences, aloud. */
    fun playPrivacySummary() {
        speak(
            "Resumo da privacidade. Tudo fica só neste celular, guardado de forma protegida. " +
                "Nós não vendemos dados e não usamos as suas mensagens para treinar inteligência artificial. " +
                "O aplicativo nunca envia mensagem nem liga sem você confirmar. " +
                "Você pode apagar tudo em O que o assistente sabe.",
        )
    }

    /** WhatsApp's media folder chosen in the settings (null: the picker was cancelled, and the folder chosen before stays). */
    fun setMediaFolder(uri: Uri?) {
        if (uri == null) return
        container.media.set(uri)
        // The voice notes are looked for in the chosen folder (it is checked and the user told).
        viewModelScope.launch { saveVoiceNotesFolderCoroutine(this@MainViewModel, uri) }
    }

    /** "Esquecer a pasta": WhatsApp's media folder, and the voice notes' in it, are forgotten. */
    fun forgetMediaFolder() {
        container.media.clear()
        container.voiceNotes.forgetFolder()
    }

    /** The voice dialog closes: a sample still being said stops. */
    fun stopVoicePreview() {
        container.tts.stop()
        // A voice only listened to ("Ouvir") gives way to the one chosen.
        container.tts.setVoice(container.settings.getSettings().voiceName ?: container.tts.defaultVoice())
    }

    /** What the app may use now, re-read from the system (settings and diagnostics). */
    fun permissions(): PermissionSummary {
        refreshPermissions()
        val app = getApplication<Application>()
        fun granted(p: String) = ContextCompat.checkSelfPermission(app, p) == PackageManager.PERMISSION_GRANTED
        val current = permissions
        return PermissionSummary(
            notificationAccess = current.notificationAccessEnabled,
            microphone = current.microphoneGranted,
            showNotifications = current.postNotificationsGranted,
            camera = granted(Manifest.permission.CAMERA),
            directCall = granted(Manifest.permission.CALL_PHONE),
        )
    }

    // The unlock screen (the purchase, the activation code) and the app's messages.

    /**
     * The container under the name the Kotlin account jobs give it (ActivateAccountCodeCoroutine,
     * RefreshAccountCoroutine): the same object as [container].
     */
    val lock: AppContainer get() = container

    /** True while an account request runs ([setBusy]); the account card waits for its answer. */
    val busy = mutableStateOf(false)

    fun setBusy(value: Boolean) {
        busy.value = value
    }

    /** The app's last answer to what the user did ([showMessage]), shown on the account card. */
    val message = mutableStateOf<String?>(null)

    /** "Ativar código": sends [code] to the account server; the answer comes as a message. */
    fun activateCode(code: String) {
        setBusy(true)
        viewModelScope.launch { activateAccountCode(code) }
    }

    /**
     * "Liberar para sempre": Play's purchase of the lifetime unlock (LicenseManager's product, with
     * the offer its product query kept), from the activity showing [context]. The store answers
     * LicenseManager.onPurchasesUpdated, whose messages come here through [purchaseMessages].
     */
    fun startChunkUnlock(context: Context) {
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .firstOrNull { it is Activity } as Activity? ?: return
        val manager = container.licenseManager
        if (!manager.billingEnabled) return
        manager.getBillingClient().launchBillingFlow(activity, manager.pendingJob, manager.pending.value)
    }

    /** "Minha família" on the unlock screen: calling the family stays open whatever the licence. */
    fun showFamilyChunk() {
        navigate(AppRoute.Family.INSTANCE)
    }

    /** LicenseManager's messages about a purchase (done, waiting for Pix, failed), while this view model lives. */
    private val purchaseMessages = MessageHandler { showMessage(this, it) }

    init {
        container.licenseManager.messageCallback = purchaseMessages
        // New speech drops what the voice held (ChunkRunner.start): "Continuar" goes with it, unless a voice note is held.
        viewModelScope.launch { assistant.speaker.isSpeaking.collect { if (it && !assistant.player.paused) isPaused.value = false } }
    }

    override fun onCleared() {
        if (container.licenseManager.messageCallback === purchaseMessages) container.licenseManager.messageCallback = null
        // The session's turns run in this view model's scope: a session it started ends with it, notification and all.
        if (container.conversation.stopListening === stopTurn) container.conversation.stop()
        if (container.conversation.open === openScreen) container.conversation.open = null
    }

    // The saved notes ("Guardados", SavedScreens.kt): list, open, read aloud, edit, delete.

    /** The container, as the saved screens name it: the same object as [container]. */
    @JvmField
    val app: AppContainer = container

    /** The container, as the note photo loader names it: the same object as [container]. */
    @JvmField
    val services: AppContainer = container

    /** A screen's own "Voltar" or its work is done: back to where the user came from. */
    fun finish() {
        goBack()
    }

    /** The app's answer to what the user did on a screen ("Apaguei ..."), said aloud. */
    fun announce(text: String) {
        speak(text)
    }

    /** "Guardar uma anotação nova": the note editor, empty. */
    fun openNewNote() {
        navigate(AppRoute.SavedEdit(null))
    }

    /** "Editar" on a note: the note editor, filled with it (the first commit's ResetStateAction: [resetState], then the editor). */
    fun editNote(note: Note) {
        ResetStateAction(this, note.id).invoke()
    }

    /** "Abrir" on a note with a photo or an object's guide: the saved object's own screen. */
    fun openNote(note: Note) {
        navigate(AppRoute.SavedObject(note.id))
    }

    /** "Perguntar" on an object's guide: its screen, where questions about it are asked. */
    fun askAbout(note: Note) {
        openNote(note)
    }

    /**
     * The notes whose recorded natural voice is playing now, with how far it is; the saved list
     * shows a bar under each.
     */
    val playback = mutableStateOf<Map<Long, VoiceProgress>>(emptyMap())

    /**
     * "Ouvir" on a note: its recorded natural voice when it has one (played on this phone, no
     * internet); otherwise, or when that cannot play, its name and text in the app's voice.
     */
    fun speakNote(note: Note) {
        // Past the trial the app's voice is off, its recorded natural voice too.
        if (!container.isVoiceAllowed(SourceType.APP)) return
        viewModelScope.launch {
            val audio = if (note.hasAudio) withContext(Dispatchers.IO) { container.documentStore.loadAudio(note.id) } else null
            if (audio != null) {
                val key = "nota:${note.id}"
                playback.value = playback.value + (note.id to VoiceProgress(key, -1, -1))
                val played = try {
                    container.voiceEngine().prepareVoice(audio, key)
                } finally {
                    playback.value = playback.value - note.id
                }
                if (played) return@launch
            }
            // A paper kept with its photo is said as the reading screen says it ([spokenText]).
            speak(note.title + ". " + if (note.hasPhoto) spokenText(note.text) else note.text)
        }
    }

    /**
     * "Gravar a voz da IA" in the editor: the note's text is fetched once in the natural voice and
     * kept with the note (RecordAiVoiceCoroutine), so it later plays without internet.
     */
    fun recordAiVoice(note: Note) {
        viewModelScope.launch { RecordAiVoiceCoroutine(this@MainViewModel, note, note.id).invoke() }
    }

    /** The container, as the AI voice recording job names it: the same object as [container]. */
    val repository: AppContainer get() = container

    // The weather screen (WeatherScreen) and weather questions (Command.TellWeather).

    /**
     * What the weather screen shows: the chosen [city] and its [forecast] (null until one came),
     * whether a forecast is being fetched ([refreshing]) and the app's message when none could be
     * ([error]); in the city chooser, whether the phone's place is being found ([listening]), a
     * name search runs ([loading]) and the [cities] it found; and whether the app is [speaking].
     */
    data class WeatherUiState(
        val city: CityInfo? = null,
        val forecast: WeatherData? = null,
        val refreshing: Boolean = false,
        val error: String? = null,
        val listening: Boolean = false,
        val loading: Boolean = false,
        val cities: List<CityInfo> = emptyList(),
        val speaking: Boolean = false,
    )

    var weatherState by mutableStateOf(WeatherUiState())
        private set


    /** The weather screen opens: the saved city, if any, and its forecast. */
    fun loadWeather() {
        val city = repository.cityStore.load()
        if (city != weatherState.city) weatherState = weatherState.copy(city = city, forecast = null, error = null)
        if (city != null) refreshWeather()
    }

    /** Fetches the city's forecast (the kept copy while it is fresh); a failure leaves the app's message in [WeatherUiState.error]. */
    fun refreshWeather() {
        val city = weatherState.city ?: return
        if (weatherState.refreshing) return
        weatherState = weatherState.copy(refreshing = true, error = null)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { container.cityRepository.fetchForecast(city) }
            val sameCity = weatherState.city == city
            weatherState = when {
                !sameCity -> weatherState.copy(refreshing = false)
                result is VoiceResult.Success -> weatherState.copy(refreshing = false, forecast = result.data)
                else -> weatherState.copy(refreshing = false, error = (result as VoiceResult.Failure).spoken)
            }
            // A city chosen meanwhile (its own fetch was kept from starting): its forecast now.
            if (!sameCity) refreshWeather()
        }
    }

    /** "Procurar": the cities the phone's geocoder finds for [query]. */
    fun searchCity(query: String) {
        if (query.isBlank()) return
        weatherState = weatherState.copy(loading = true, cities = emptyList())
        viewModelScope.launch {
            val found = withContext(Dispatchers.IO) { container.cityRepository.searchCities(query) }
            weatherState = weatherState.copy(loading = false, cities = found)
            if (found.isEmpty()) announce("Não encontrei essa cidade. Tente de novo.")
        }
    }

    /** The city chooser's search findings ([WeatherUiState.cities]) go: the one search the view model holds (ActionRunner kind 2, before [refresh]). */
    fun clearSearch() {
        weatherState = weatherState.copy(cities = emptyList())
    }

    /** A city was picked: it is kept and its forecast fetched. */
    fun chooseCity(city: CityInfo) {
        repository.cityStore.save(city)
        weatherState = weatherState.copy(city = city, forecast = null, error = null, cities = emptyList())
        refreshWeather()
    }

    /** "Usar minha cidade" (location allowed): the city the phone is in, from its approximate place. */
    fun detectMyCity() {
        weatherState = weatherState.copy(listening = true)
        viewModelScope.launch {
            val app = getApplication<Application>()
            val city = LocationHelper.currentLocation(app, 10_000L)?.let { where ->
                withContext(Dispatchers.IO) {
                    runCatching {
                        @Suppress("DEPRECATION")
                        val address = if (!Geocoder.isPresent()) null
                        else Geocoder(app, Locale("pt", "BR")).getFromLocation(where.latitude, where.longitude, 1)?.firstOrNull()
                        (address?.locality ?: address?.subAdminArea)?.let {
                            CityInfo(it, WeatherRepository.normalizeState(address?.adminArea), where.latitude, where.longitude)
                        }
                    }.getOrNull()
                }
            }
            weatherState = weatherState.copy(listening = false)
            if (city != null) chooseCity(city)
            else announce("Não consegui descobrir a sua cidade. Toque em Escolher outra cidade e fale o nome.")
        }
    }

    /** "Escolher outra cidade": the city name the user says, or null when nothing was heard. */
    suspend fun listenForCity(): String? = (listenOnce() as? RecognitionResult.PartialResult)?.text

    /**
     * Says [text] aloud; [WeatherUiState.speaking] holds until the voice ends or is stopped. A
     * forecast card tapped (DispatchAction2) says its period so ("Amanhã. À tarde: 25 graus, ...").
     */
    fun speakWeather(text: String) {
        speak(text)
        weatherState = weatherState.copy(speaking = true)
        viewModelScope.launch {
            container.tts.speaking.first { !it }
            weatherState = weatherState.copy(speaking = false)
        }
    }

    /** "Ouvir previsão": the city, the temperature now, the rest of today and tomorrow's periods. */
    fun speakForecast() {
        val city = weatherState.city ?: return
        val data = weatherState.forecast?.data ?: return
        val now = LocalDateTime.now()
        val current = currentWeatherAt(data, now)?.let { "Agora, ${WeatherUtils.degreesLabel(it.temperature.roundToInt())}." }
        speakWeather(listOfNotNull("${city.name}.", current, describeWeather(data, now) + ".", dayForecast(data, now, 1)).joinToString(" "))
    }

    /** "Parar": the app stops speaking. */
    fun stopSpeaking() {
        container.tts.stop()
    }

    /**
     * Command.TellWeather: answers a weather question aloud from the forecast of the city it
     * names (found by the geocoder) or else the saved one: the period asked for, else the rest of
     * today or the whole of tomorrow. Without a city or a forecast, the app says why.
     */
    fun tellWeather(question: WeatherQuestion) {
        viewModelScope.launch { speak(weatherAnswer(question)) }
    }

    /** [tellWeather]'s answer, for the voice session to say. */
    private suspend fun weatherAnswer(question: WeatherQuestion): String {
        val asked = question.city
        val city = withContext(Dispatchers.IO) {
            if (asked != null) container.cityRepository.searchCities(asked).firstOrNull() else repository.cityStore.load()
        }
        if (city == null) {
            return if (asked != null) "Não encontrei a cidade $asked." else "Ainda não sei a sua cidade. Abra o Tempo e escolha a cidade."
        }
        val result = withContext(Dispatchers.IO) { container.cityRepository.fetchForecast(city) }
        if (result !is VoiceResult.Success) return (result as VoiceResult.Failure).spoken
        val data = result.data.data
        val now = LocalDateTime.now()
        // A kept copy served while the service is out (offline): said as the screen shows it.
        val where = (if (result.data.offline) "Sem internet agora. Esta é a última previsão guardada. " else "") + if (asked != null) "${city.name}. " else ""
        val part = question.part
        val answer = when {
            part != null -> WeatherUtils.buildDayForecast(data, now.toLocalDate().plusDays(question.dayOffset.toLong()), DayPeriod.valueOf(part.name))
                ?.let { (if (question.dayOffset == 1) "Amanhã. " else if (question.dayOffset == 2) "Depois de amanhã. " else "") + WeatherUtils.describeForecast(it) }
            question.dayOffset == 0 -> listOfNotNull(currentWeatherAt(data, now)?.let { "Agora, ${WeatherUtils.degreesLabel(it.temperature.roundToInt())}." },
                describeWeather(data, now) + ".").joinToString(" ")
            else -> dayForecast(data, now, question.dayOffset)
        }
        return where + (answer ?: "Não tenho a previsão para esse horário.")
    }

    /** The periods of the day [days] after today, one sentence each, after "Amanhã." or "Depois de amanhã."; null when the forecast has none. */
    private fun dayForecast(data: ForecastData, now: LocalDateTime, days: Int): String? {
        val periods = WeatherUtils.forecastsForDay(data, now.toLocalDate().plusDays(days.toLong())).map { it as ForecastDay }
        if (periods.isEmpty()) return null
        return (if (days == 1) "Amanhã. " else if (days == 2) "Depois de amanhã. " else "") + periods.joinToString(" ") { WeatherUtils.describeForecast(it) }
    }

    // A scam warning on suspicious shared texts.

    /**
     * [text] with ScamMessageClassifier's warning (FraudAssessment.warningText) said before it (and
     * shown, [appDialog]) when
     * the text looks like a scam and the fraud alerts are on (settings fraudAlerts); else [text]. A
     * shared text's sender is not a known contact.
     */
    fun withScamWarning(text: String): String {
        if (!container.settings.getSettings().fraudAlerts) return text
        val assessment = ScamMessageClassifier.classify(text, false)
        val warning = assessment.warningText() ?: return text
        // Shown as well: AppRoot puts the warning over the screen until it is read.
        appDialog.value = AppDialog.FraudWarning(assessment)
        return "$warning $text"
    }

    // Contacts, calls and the family screen ([repository] is the container, as above).

    /** The family screen's "Importar contatos": the phone-book import opens. */
    fun openContactImport() {
        navigate(AppRoute.ContactImport.INSTANCE)
    }

    // The messages list (ConversationsList): read a conversation aloud, mark it heard.

    /** The container, as the messages jobs name it: the same object as [container]. */
    val appContainer: AppContainer get() = container

    /** The conversation (its key) last read aloud on request, null before any. */
    @Volatile
    var currentConversation: String? = null

    /** Who sent the newest message of that reading. */
    @Volatile
    var currentSender: String? = null

    /** When that reading was asked for (epoch millis). */
    @Volatile
    var lastReadAt: Long = 0L

    /**
     * Says [text] within the voice rules (AppContainer.speakAndReport). A reading of messages
     * ([SourceType.MESSAGE]) said to the end marks [currentConversation]'s unheard messages heard,
     * the same ones ReadConversationContinuation read (the 12 oldest), or deletes them when the
     * user keeps no message history (memoryEnabled off).
     */
    fun postEvent(text: String, source: SourceType) {
        val conversation = currentConversation
        viewModelScope.launch {
            val store = container.messageStore
            // The messages being read, taken before they are said: one arriving meanwhile stays new.
            val read = if (source != SourceType.MESSAGE || conversation == null) emptyList() else withContext(Dispatchers.IO) {
                store.queryMessages(
                    "heard = 0 AND conv_hash = ?", arrayOf(MessageStore.conversationHash(conversation)), "posted_at ASC", "0,12",
                )
            }
            // At the settings' minimum volume at least, as the announcer says them; not over a voice note still playing.
            if (source == SourceType.MESSAGE) container.voiceNotes.stopPlayback()
            val result = container.atVolume { container.speakAndReport(text, source) }
            if (source != SourceType.MESSAGE || !result.markRead || conversation == null) return@launch
            // With WhatsApp's media folder chosen, the newest voice note read is played next.
            read.lastOrNull { it.isAudio() }?.takeIf { container.voiceNotes.getTreeUri() != null }?.let { playVoiceNote(it) }
            withContext(Dispatchers.IO) {
                store.markOrDeleteMessages(read.map { it.id }, !container.settings.getSettings().memoryEnabled)
            }
        }
    }

    // Saved places and routes to them (RoutesScreen in MoreScreens.kt).

    /** The container, as the place saver (PlaceNameSearchCoroutine) names it: the same object as [container]. */
    val database: AppContainer get() = container

    /** The routes screen's last answer ("Pronto, salvei Casa. ..."), shown under its form. */
    val placeMessage = mutableStateOf<String?>(null)

    /** The answer to a place or route action: shown on the routes screen and said aloud. */
    fun sayThen(text: String) {
        placeMessage.value = text
        speak(text)
    }

    /** The routes screen's microphone starts: the app stops speaking so it can hear the user. */
    fun beginCalculation() {
        container.tts.stop()
    }

    /**
     * "Salvar lugar": the place [name] is kept with the typed [address] (SavePhraseFlowCoroutine),
     * or, with no address, at the phone's position now (PlaceNameSearchCoroutine), with the
     * answers of the spoken save (SaveCurrentPlaceCoroutine). An empty name gets the question for it.
     */
    fun saveCurrentPlace(name: String, address: String, nameState: MutableState<String>, addressState: MutableState<String>) {
        val title = name.trim()
        if (title.isEmpty()) {
            sayThen("Que nome você quer dar para este lugar? Por exemplo: Casa.")
            return
        }
        viewModelScope.launch {
            if (address.isNotBlank()) {
                savePhraseFlowCoroutine(title, address.trim(), nameState, addressState)
                return@launch
            }
            val app = getApplication<Application>()
            if (!LocationHelper.isLocationEnabled(app)) {
                sayThen("A localização do celular está desligada. Peça para alguém ligar a localização nas configurações rápidas.")
                return@launch
            }
            sayThen("Procurando onde você está.")
            val loc = LocationHelper.currentLocation(app, 12_000L)
            if (loc == null) {
                sayThen("Não consegui achar a localização agora. Tente perto de uma janela.")
                return@launch
            }
            val coordinates = EmergencyHelper.formatCoordinates(loc.latitude, loc.longitude)
            withContext(Dispatchers.IO) { PlaceNameSearchCoroutine(this@MainViewModel, title, coordinates)() }
            nameState.value = ""
            sayThen("Pronto, salvei $title. Depois é só falar: me leva para $title.")
        }
    }

    /** "Renomear": [place] takes [newName] (and the other names for it that follow from it). */
    fun renamePlace(place: StatusItem, newName: String) {
        val title = newName.trim()
        if (title.isEmpty()) {
            sayThen("Que nome você quer dar para este lugar? Por exemplo: Casa.")
            return
        }
        viewModelScope.launch {
            val renamed = StatusItem(place.id, title, place.address, listOf("minha $title", "meu $title", title.lowercase()))
            withContext(Dispatchers.IO) { container.wordStore.savePlace(renamed) }
            sayThen("Pronto, agora o lugar se chama $title.")
        }
    }

    /** "Apagar": [place] is removed; the answer says which. */
    fun deletePlace(place: StatusItem) {
        viewModelScope.launch { deletePlaceFlowCoroutine(place) }
    }

    /** "Abrir" (OpenRouteAction): the route of [request] in the maps app (or any app that opens the link). */
    fun openMaps(request: RouteRequest) {
        // A route that ends "onde você está" ends at the phone's position now: the link cannot leave its destination out, as it does an origin.
        if (request.destination.placeName == null) {
            viewModelScope.launch {
                val app = getApplication<Application>()
                // The permission refused is not the location off, nor a position not found: each is said as it is.
                if (!LocationHelper.hasLocationPermission(app)) return@launch sayThen("Preciso da permissão da localização. Peça para alguém liberar nos ajustes.")
                if (!LocationHelper.isLocationEnabled(app)) return@launch sayThen("A localização do celular está desligada. Ligue a localização e toque de novo.")
                val loc = LocationHelper.currentLocation(app, 12_000L)
                    ?: return@launch sayThen("Não consegui achar a localização agora. Tente perto de uma janela.")
                val here = EmergencyHelper.formatCoordinates(loc.latitude, loc.longitude)
                openMaps(RouteRequest(request.origin, DestinationState(request.destination.name, here, null), request.mode))
            }
            return
        }
        val opened = IntentHelper.openMapsDirections(IntentHelper.INSTANCE, getApplication(), request)
        if (!opened) {
            sayThen("Não consegui abrir o mapa neste celular.")
        }
        // The route skill's use is counted ("O que o assistente sabe", SaveMapsRouteCoroutine).
        viewModelScope.launch(Dispatchers.IO) { saveMapsRouteCoroutine(opened) }
    }

    // The diagnostics screen's actions (DiagnosticsScreen.kt).

    /**
     * Puts the diagnostics [report] on the clipboard ("Relatório técnico"), for whoever gives
     * support, and notes it in [container]'s event log. The report holds no message text.
     */
    fun copyTechnicalReport(container: AppContainer, report: String) {
        val clipboard = getApplication<Application>().getSystemService(ClipboardManager::class.java) ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("Relatório técnico", report))
        container.analytics.appendEvent("diag:relatorio_copiado")
    }

    /**
     * The diagnostics' microphone test: one utterance heard ([listenOnce]). Without the microphone
     * permission the answer is NoMatch, and Timeout when the phone offers no speech recognition
     * (the screen words them so); nothing heard in time is Silence.
     */
    suspend fun micTest(): RecognitionResult {
        val app = getApplication<Application>()
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return RecognitionResult.NoMatch
        }
        if (!SpeechRecognizer.isRecognitionAvailable(app)) return RecognitionResult.Timeout
        return when (val heard = listenOnce()) {
            RecognitionResult.Timeout, RecognitionResult.NoMatch -> RecognitionResult.Silence
            else -> heard
        }
    }

    /**
     * The text reader (ML Kit's recogniser), built on first use; the diagnostics screen checks
     * `ocrEngine.value.available`.
     */
    val ocrEngine: Lazy<OcrEngine> = lazy { OcrEngine(getApplication(), container.analytics) }

    // The voice session ("Conversar"): it listens, answers what it can, and listens again.

    /** The listening turn in progress. */
    private var conversationTurn: Job? = null

    /** The turn in progress rests for the talk button's press. */
    private var resting = false

    /** The session's stopListening while this view model runs it. */
    private val stopTurn: () -> Unit = { conversationTurn?.cancel() }

    /**
     * The messages list's "Responder" (the tour: "Toque em Ouvir ou em Responder"): the session asks what to say in the
     * conversation [key] (AssistantFlow.collectMessagesFor its recipient, as reading it finds it), whatever its name.
     */
    fun replyTo(key: String) {
        // Past the trial the voice session is locked, as "Conversar" is.
        if (!container.isVoiceAllowed(SourceType.APP)) return navigate(AppRoute.Unlock.INSTANCE)
        viewModelScope.launch {
            // The list's conversation, also when its messages are gone once heard (Memória off).
            val last = withContext(Dispatchers.IO) { container.messageStore.conversationSummaries() }
                .firstOrNull { it.key == key } ?: return@launch
            openRoute(AppRoute.Conversation.INSTANCE)
            @Suppress("UNCHECKED_CAST")
            beginConversation(opening = { carryOut(assistantFlow.collectMessagesFor(assistantFlow.buildRecipient(key, last.title, last.isGroup)) as List<Command>) })
        }
    }

    /** Starts the session: active, listening (after the [opening] question, when given) or answering [request]; the screen's buttons reach it through [Conversation]. */
    fun beginConversation(request: String? = null, opening: (() -> String?)? = null) {
        // The flow starts afresh (no step, draft or person from a session left before), ending any session still open.
        carryOut(assistantFlow.startConversation())
        // Nor a weather question or a guide's button from it, for a follow-up ("e à noite?").
        assistantFlow.pendingAction = null
        assistantFlow.lastGuideQuestion = null
        val conversation = container.conversation
        // A press of hold to talk while the app speaks cuts it short: the microphone hears the user, not the app.
        // A turn resting for the press listens itself (listenManualPressedCoroutine): no new turn.
        conversation.listen = { container.tts.stop(); if (!resting) converseTurn() }
        // The full layout keeps "Responder" and "Próxima" once the session ended: they start it again, answering them (past the trial, the unlock screen).
        // So do the card's "Enviar" and "Cancelar" of a reply the session left at its question: they answer it.
        conversation.answer = { if (conversation.state.value.active) converseTurn(it) else if (!container.isVoiceAllowed(SourceType.APP)) navigate(AppRoute.Unlock.INSTANCE)
            else if (assistantFlow.state.step == ConversationStep.CONFIRMING_REPLY && (it == "sim" || it == "não")) { conversation.update { s -> s.with(active = true) }; converseTurn(it) } else beginConversation(it) }
        // "Repetir" while the session listens ends its listening for the time the answer is said again, as every turn does
        // (not while it works out an answer: that request is not dropped).
        conversation.say = { if (conversation.state.value.active && conversation.state.value.orb != OrbState.THINKING) converseTurn(ask = it) else speak(it) }
        conversation.stopListening = stopTurn
        conversation.channels.input = container.voiceHold
        conversation.flow = assistantFlow
        conversation.useHoldToTalk = { updateSettings { it.with(listenMode = ListenMode.HOLD) } }
        val app = getApplication<Application>()
        val service = Intent(app, VoiceSessionService::class.java)
        conversation.ended = {
            conversationTurn?.cancel()
            app.stopService(service)
        }
        conversation.app = container
        conversation.update { SessionUiState().with(active = true) }
        converseTurn(request, ask = opening?.invoke())
        // The session's notification (its "Parar" ends the session); a refused start (the app
        // in the background) leaves the session running without it, as the live voice does. None for
        // a session [request] ended at once (a screen opened): a phone stops an app whose service is
        // stopped before it could show its notification.
        if (conversation.state.value.active) runCatching { app.startForegroundService(service) }
    }

    /**
     * One turn: listens (or takes [answer], a draft card button's "sim" or "não"); what was heard is answered aloud
     * and the session listens again. Silence or a failed recognition gets the dialog's answer to a turn without input
     * (AssistantFlow.processState: its question once more, then it lets the step go and the session ends).
     */
    private fun converseTurn(answer: String? = null, ask: String? = null) {
        val conversation = container.conversation
        conversationTurn?.cancel()
        conversation.listenGeneration.value++
        conversationTurn = viewModelScope.launch {
            ask?.let { conversation.update { s -> s.with(bubbles = s.bubbles + Bubble(it, false), orb = OrbState.SPEAKING) }; container.tts.speakAndWait(it) }
            var given = answer
            var pressed = container.voiceHold.isHolding.value
            while (conversation.state.value.active) {
                // Hold to talk ("Segurar para falar", also when chosen during the session): it listens only while the button is held, one request a press.
                val byHold = container.settings.current().holdToTalk
                if (byHold && given == null && !pressed) {
                    conversation.update { it.with(orb = OrbState.IDLE) }
                    // It rests until the button is pressed again; a newer turn (a reply said again) takes over instead.
                    val generation = conversation.listenGeneration.value
                    resting = true
                    try { conversation.listenManualPressedCoroutine(generation) } finally { resting = false }
                    if (conversation.listenGeneration.value != generation) break
                    pressed = true
                    continue
                }
                pressed = false
                val heard = given ?: run {
                    conversation.update { it.with(orb = OrbState.LISTENING, talking = true) }
                    val result = if (byHold) listenForButton() else listenOnce()
                    val text = (result as? RecognitionResult.PartialResult)?.text
                    conversation.update { it.with(orb = OrbState.IDLE, talking = false) }
                    // The microphone refused (the recogniser's NoMatch, its error 9): said, as the live conversation says it, and the session ends.
                    if (result == RecognitionResult.NoMatch) { container.tts.speakAndWait("Preciso da permissão do microfone. Peça para alguém liberar nos ajustes."); conversation.stop() }
                    text
                }
                given = null
                if (!conversation.state.value.active) break
                // A press that heard nothing, with no question open, rests for the next press, as a cancelled one: only a
                // session listening by itself ends on silence.
                if (heard == null && byHold && assistantFlow.state.step == ConversationStep.IDLE) { conversation.update { it.with(orb = OrbState.IDLE) }; break }
                @Suppress("UNCHECKED_CAST")
                val reply = if (heard == null) carryOut(assistantFlow.processState() as List<Command>)?.ifBlank { null } ?: break else {
                    conversation.update { it.with(bubbles = it.bubbles + Bubble(heard, true), orb = OrbState.THINKING) }
                    // Nothing to say while the session goes on ("não" to a voice note offered): the flow waits for more, so it listens again.
                    answerRequest(heard) ?: if (conversation.state.value.active) continue else break
                }
                // A reply that ended the session ("Não tem mensagem nova.") shows without "Falando".
                conversation.update { it.with(bubbles = it.bubbles + Bubble(reply, false), orb = if (it.active) OrbState.SPEAKING else it.orb) }
                // At the settings' minimum volume at least, as the announcer and the alarms speak.
                container.phoneState.adjustVolumeAndRequestFocus()
                // Speaking over the reply stops it (barge-in, BargeInMonitor): the session then listens to what is said.
                val monitor = audioRecorder.value.takeIf { bargeInAllowed() }?.also { it.start { viewModelScope.launch { container.tts.stop() } } }
                // A reply that ended the session cancelled this turn while it is said: the focus is given back once it is said, all the same.
                try { container.tts.speakAndWait(reply) } finally {
                    withContext(NonCancellable) { monitor?.stop(); withTimeoutOrNull(15_000) { container.tts.speaking.first { !it } } }
                    container.phoneState.abandonFocus()
                }
            }
        }
    }

    /** "Que dia é hoje" (normalised), the app command CommandWithTimeout names: answered as the flow's ClockDate. */
    private val DATE_REQUEST = Regex("^que dia (e )?hoje")

    /** "Que horas são", "me diz as horas", "horas" (normalised, as MessageCommandParser's clock question). */
    private val TIME_REQUEST = Regex("^(que|quais) horas? (sao|e|tem)|^(me fala|me diz|fala) (as horas|que horas sao)|^horas$")

    /** Phrases it keeps apart so "não entendi" varies. */
    private val conversationPhrases = ReplyPhrases()

    /**
     * The reply to a spoken request, for the requests whose handlers are in the app: the time, and
     * the weather ([weatherAnswer]). Others, as AssistantFlow
     * hands an unrecognised request on (AskAiCommand: two words or more, up to 240 characters,
     * the AI on), go to the AI ([CommandWithTimeout]) once, and the command it gives back is
     * answered so; the rest get "não entendi".
     */
    private suspend fun answerRequest(text: String, askAi: Boolean = true): String? {
        val normalized = TextSimilarity.normalizeText(GreetingStripper.stripGreeting(TextSimilarity.normalizeText(text)))
        // Asked on its own, as the flow's weather takes it: what answers the flow's open step (a reply, a note, a
        // reminder's details), a reminder or a reply asked for and an emergency ("levei um tombo na chuva") go to the flow, whatever words they hold.
        val asked = assistantFlow.state.step in listOf(ConversationStep.IDLE, ConversationStep.READING, ConversationStep.OFFERED_READING) &&
            IntentRouter.classify(text) != "routine.reminder.create" &&
            // a reply with its person and its message ("responde pra Ana que amanhã vai chover"), not "fala a previsão do tempo"
            !Regex("^(responde|responda|responder|manda|mande|fala|fale|diz|diga|avisa|avise|conta|conte|escreve|escreva)\\b.*\\b(pra|para|pro|pros|pras) (?!mim\\b)\\S+.*\\b(que|se|dizendo)\\b").containsMatchIn(normalized) &&
            !EmergencyHelper.emergencyPattern.containsMatchIn(GreetingStripper.strip(TextSimilarity.normalizeText(text))) &&
            // a note to keep ("anota que a temperatura do forno é 180 graus"), not "guarda-chuva hoje?"
            !ExplanationStore.SAVE_VERB.containsMatchIn(normalized)
        if (asked && TIME_REQUEST.containsMatchIn(normalized)) {
            val said = ReminderUtils.describeTime(java.time.LocalTime.now())
            return kept((if (said.startsWith("1 ") || said.startsWith("mei")) "Agora é " else "Agora são ") + said + ".")
        }
        if (asked && DATE_REQUEST.containsMatchIn(normalized)) {
            val reply = assistantFlow.ReplyBuilder()
            assistantFlow.handleIntent(reply, UserIntent.ClockDate.INSTANCE)
            @Suppress("UNCHECKED_CAST")
            return carryOut(reply.build() as List<Command>)
        }
        if (asked && WeatherQuestion.WEATHER_PATTERN.containsMatchIn(normalized)) {
            // Kept where the flow keeps its own, for a follow-up ("e amanhã?").
            return kept(weatherAnswer(WeatherQuestion.WeatherQuestionParser.parse(normalized, text).also { assistantFlow.pendingAction = it }))
        }
        assistantReply(text)?.let { return it.ifBlank { null } }
        val phrase = text.trim()
        if (askAi && phrase.length <= 240 && phrase.split(' ').size >= 2 && container.isAiEnabled() && container.memory().isReady()) {
            // CommandWithTimeout's 9 s cannot cut the AI's blocking call short: the wait for it is cut instead (a late answer is dropped).
            val asking = container.scope.async(Dispatchers.IO) { CommandWithTimeout(container.conversation, Command.AskAiCommand(phrase)).run() }
            val command = withTimeoutOrNull(9000L) { asking.await() }
            if (command != null) return answerRequest(command, askAi = false)
        }
        return conversationPhrases.nextPhrase(ReplyPhrases.repeatPhrases)
    }

    /** An answer the session gives itself (the time, the weather), kept as the flow keeps its own (lastText), for "repete". */
    private fun kept(said: String) = said.also { assistantFlow.state = ConversationState.copy(assistantFlow.state, null, null, null, null, null, null, it,
        null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554367) }

    /** Home, leaving the session. */
    fun goHome() {
        container.conversation.stop()
        openRoute(AppRoute.Home.INSTANCE)
    }

    /** A dialog over the screens (the scam warning); null for none. */
    @JvmField
    val appDialog: MutableStateFlow<AppDialog?> = MutableStateFlow(null)

    /** The scam warning was read. */
    fun dismissFraudWarning() {
        appDialog.value = null
    }

    /** Opens the conversation [chatKey] in WhatsApp, its notification's app. */
    fun openChat(chatKey: String, packageName: String = "com.whatsapp") {
        if (!IntentHelper.launchApp(getApplication(), packageName)) speak("Não achei o WhatsApp neste celular.")
    }

    // The emergency screen (EmergencyScreens) and the alert it sends (SendEmergencyCoroutine).
    /** True while an emergency message is being prepared; the contact cards say "Preparando a mensagem…". */
    @JvmField
    val sending: MutableState<Boolean> = mutableStateOf(false)

    /** The Application, as SendEmergencyCoroutine.kt names it (getApplication() of AndroidViewModel). */
    val application: Application
        @JvmName("applicationOf") get() = getApplication()

    /** [sending] under the name SendEmergencyCoroutine.kt uses. */
    val sendingState: MutableState<Boolean> get() = sending

    /** The last message of the app to the user ([postMessage]), shown on the emergency screen; null: none. */
    @JvmField
    val alert: MutableState<String?> = mutableStateOf(null)

    /** Clears [alert] before a new emergency action. */
    fun clearStatus() {
        alert.value = null
    }

    // The voice note the "Mandar áudio" screen records, plays back and sends.
    /** The "Mandar áudio" screen's voice note (its recorder, file and player). */
    @JvmField val voiceNote: androidx.compose.runtime.MutableState<VoiceNote> =
        androidx.compose.runtime.mutableStateOf(VoiceNote())

    // The copied-message screen (GuideScreenKt, AppRoute.CopiedText) and saving it (SaveCopiedJob).

    /**
     * A message taken from the clipboard: its [text], who sent it when the copy says so (WhatsApp's
     * "[hora, data] Nome: " in front of a copied message), whether it is being saved, and the note it
     * was saved as.
     */
    class CopiedMessage(
        @JvmField val text: String,
        @JvmField val sender: String?,
        @JvmField val saving: Boolean = false,
        @JvmField val savedEntry: Long? = null,
    ) {
        /** This message with its save's state changed ([savedNoteId]: the note it was saved as). */
        fun copy(savedNoteId: Long? = savedEntry, saving: Boolean = this.saving): CopiedMessage =
            CopiedMessage(text, sender, saving, savedNoteId)
    }

    /** The message the copied-message screen shows; null until the clipboard was read. */
    @JvmField
    val copiedMessage: MutableState<CopiedMessage?> = mutableStateOf(null)

    /** [copiedMessage], as the save job (SaveCopiedJob) names it. */
    internal val _uiState: MutableState<CopiedMessage?> get() = copiedMessage

    /** The saved notes as the store last published them (for the save job's titles). */
    val notes: kotlinx.coroutines.flow.StateFlow<List<Note>> get() = container.documentStore.notes

    /** The app's answer to what the user did: shown and said aloud (as the companion's [showMessage]). */
    fun showMessage(text: String) {
        showMessage(this, text)
    }

    /**
     * "Ler mensagem copiada" / "Colar outra": the clipboard's text becomes [copiedMessage] and is read
     * aloud as a shared text is ([readAloud]: the scam warning first where one applies). With nothing
     * copied, the app says how to copy a message.
     */
    fun readCopied() {
        val app = getApplication<Application>()
        val clip = app.getSystemService(ClipboardManager::class.java)?.primaryClip
        val text = clip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(app)?.toString()?.trim().orEmpty()
        if (text.isEmpty()) {
            copiedMessage.value = null
            showMessage("Não achei mensagem copiada. No WhatsApp, segure o dedo na mensagem, toque em Copiar e volte aqui.")
            return
        }
        val header = copiedHeader.find(text)
        val message = if (header == null) CopiedMessage(text, null)
        else CopiedMessage(text.substring(header.range.last + 1).trim(), header.groupValues[1].trim())
        // The same message pasted again ("Colar outra") is still the note it was kept as.
        copiedMessage.value = message.copy(savedNoteId = copiedMessage.value?.takeIf { it.text == message.text }?.savedEntry)
        readAloud(message.text)
    }

    /** A saved note [id] was deleted: a copied message, a read text or a held photo saved as it can be saved again. */
    fun noteDeleted(id: Long) {
        savedTextNotes.remove(id)?.let { text -> savedTexts.value = savedTexts.value - text }
        copiedMessage.value?.takeIf { it.savedEntry == id }?.let { copiedMessage.value = it.copy(savedNoteId = null) }
        container.objects.pendingPhoto.update { p -> if (p?.savedId == id) p.copy(savedId = null) else p }
    }

    /** WhatsApp's line in front of a copied message: "[10:32, 05/03/2024] Maria: ". */
    private val copiedHeader = Regex("""^\[[^\]\n]{1,40}] ([^:\n]{1,60}): """)

    /** "Ouvir" on the copied message: read aloud again, as a shared text is. */
    fun listenCopied() {
        copiedMessage.value?.let { readAloud(it.text) }
    }

    /**
     * "Guardar": the copied message becomes a saved note (SaveCopiedJob, which says how it went);
     * [alreadySaved] ("Guardado"): the app says where it is.
     */
    fun saveCopied(alreadySaved: Boolean) {
        val message = copiedMessage.value ?: return
        if (alreadySaved) {
            showMessage("Essa mensagem já está em Guardados.")
            return
        }
        if (message.saving) return
        val saving = message.copy(saving = true)
        copiedMessage.value = saving
        viewModelScope.launch {
            // The titles of the day are compared with the saved notes: they are read first.
            withContext(Dispatchers.IO) { container.documentStore.loadIfEmpty() }
            // Kept before (the app closed since, or another message pasted between): that note, not a second one.
            notes.value.firstOrNull { it.text == saving.text }?.let { kept ->
                copiedMessage.value = saving.copy(savedNoteId = kept.id, saving = false)
                return@launch showMessage("Essa mensagem já está em Guardados.")
            }
            saveCopiedJob(saving)
        }
    }

    // Received voice notes (ChatRepository), found in WhatsApp's media folder and played.

    /** The container, as the folder choice (saveVoiceNotesFolderCoroutine) names it: the same object as [container]. */
    val repositories: AppContainer get() = container

    /** A voice note [e] that was not found in the media folder: its conversation opens in WhatsApp ([openChat]). */
    fun openWhatsApp(e: HistoryEntry) {
        openChat(e.conversationKey, e.packageName)
    }

    // A photo, image or PDF read aloud (OcrEngine, PdfReader), bills and medicine boxes understood.

    /** Where the reading of the last image or PDF stands, as the result screen ("Texto identificado") shows it. */
    var imageState: ImageInput by mutableStateOf(ImageInput.Pending)
        private set

    /** The reminder the document read offers (a bill's due date, a medicine's times); null for none. */
    var reminder: DocumentReminder? by mutableStateOf(null)
        private set

    /** A line under the result: how far a PDF's reading got ("Lendo a página 2 de 5…"), or its page cap. */
    @JvmField
    val notice: MutableState<String?> = mutableStateOf(null)

    /** The reading in progress, replaced by a newer one. */
    private var readingJob: Job? = null

    /** An image (share, view, picker): its text is read (OcrEngine), shown and said aloud. */
    fun readImage(uri: Uri) = startReading {
        val app = getApplication<Application>()
        val picture = runCatching { decodeToShow(app, uri) }.getOrNull()
        ocrEngine.value.read(uri) to picture
    }

    /** A PDF: each page up to PdfReader's cap is rendered and read, with the page in [notice] (and how many were read, said after them). */
    fun readPdf(uri: Uri) = startReading("Não consegui ler nenhum texto neste PDF. As páginas podem estar em branco. Tente outro arquivo.") {
        val pdf = PdfReader(getApplication(), ocrEngine.value).read(uri) { page, total ->
            notice.value = "Lendo a página $page de $total…"
        }
        notice.value = if (pdf.pagesRead < pdf.totalPages) "Li as primeiras ${pdf.pagesRead} de ${pdf.totalPages} páginas." else null
        pdf.result to pdf.firstPage
    }

    /**
     * The result screen opens in [ImageInput.Loading]; [read] gives the OCR result and its picture.
     * No text ([noText]: a photo's or a PDF's), or a reader that failed, is said and shown as [ImageInput.Failed]; otherwise the text
     * is said (with TextQualityAnalyzer's warning first when the picture was hard to read, and long
     * digit runs, as barcodes, not read out), then the document's main points (FactsSummaryAction)
     * when it is a bill, a prescription or has amounts or dates, and its [reminder] is offered.
     */
    private fun startReading(
        noText: String = "Não consegui ler nenhum texto nesta imagem. Tente outra foto, com mais luz e o papel inteiro aparecendo.",
        read: suspend () -> Pair<OcrResult, Bitmap?>,
    ) {
        readingJob?.cancel()
        // Nor is a question still being asked about it (the screen stays open, so opened() does not end it).
        screenQuestion?.cancel()
        // The last paper's AI interpretation, or one still coming, is not this paper's; nor its scam warning.
        cancelIdentification()
        if (appDialog.value is AppDialog.FraudWarning) appDialog.value = null
        aiExplanation.value = null
        identification = null
        imageState = ImageInput.Loading
        reminder = null
        notice.value = null
        navigate(AppRoute.OcrResultScreen.INSTANCE)
        readingJob = viewModelScope.launch {
            // Shared during the guided setup, which is drawn in its place, it is said once the setup ends, if its screen shows.
            suspend fun shown(): Boolean {
                container.settings.settingsFlow.first { it.onboardingDone }
                return currentScreen == AppRoute.OcrResultScreen.INSTANCE
            }
            val (result, picture) = try {
                read()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                container.analytics.appendEvent("ocr:error:${e.javaClass.simpleName}")
                imageState = ImageInput.Failed("Não consegui abrir este arquivo para ler. Tente de novo ou escolha outro.")
                if (shown()) speak((imageState as ImageInput.Failed).message)
                return@launch
            }
            if (result.text.isBlank()) {
                imageState = ImageInput.Failed(noText)
                if (shown()) speak((imageState as ImageInput.Failed).message)
                return@launch
            }
            imageState = ImageInput.Done(result, picture)
            reminder = documentReminder(result.facts, result.text)
            // Left while it was read (back, or another screen opened from outside): kept, not said over that screen.
            if (!shown()) return@launch
            val warning = when (result.quality.level) {
                QualityLevel.GOOD -> ""
                QualityLevel.PARTIAL -> "Algumas partes ficaram difíceis de ler. Vou ler o que consegui; se for importante, confira com alguém. "
                QualityLevel.POOR -> "A imagem está difícil de ler e eu posso errar. Tente tirar outra foto, com mais luz e o celular parado. "
            }
            val heard = !container.isVoiceAllowed(SourceType.APP) || container.atVolume { container.tts.speakAndWait(warning + spokenText(result.text) + notice.value?.let { " $it" }.orEmpty()) }
            val facts = result.facts
            // Cut short ("Parar", "Pausar") or left, the page is not followed by its main points, which name this screen's buttons.
            if (heard && currentScreen == AppRoute.OcrResultScreen.INSTANCE && (facts.kind != BillType.GENERIC || facts.total != null || facts.dueDate != null)) {
                FactsSummaryAction(this@MainViewModel, 0).invoke()
            }
        }
    }

    /**
     * What the document offers to remember: a bill's due date (the bills FactsSummaryAction names,
     * at 9:00 on that day, this year or the next when the paper gives no year and the day has passed),
     * or a medicine (a prescription or medicine box: its name, the first line that is still a name once
     * MedicationPatterns has cleaned it, and its form and strength, DoseParser; the times are asked
     * later). Null for other papers.
     */
    private fun documentReminder(facts: DocumentFacts, text: String): DocumentReminder? {
        val due = facts.dueDate
        val bills = listOf(BillType.ENERGY_BILL, BillType.WATER_BILL, BillType.BOLETO, BillType.PHONE_BILL)
        if (due != null && facts.kind in bills) {
            val today = LocalDate.now()
            val date = runCatching {
                val d = LocalDate.of(due.year ?: today.year, due.month, due.day)
                if (due.year == null && d.isBefore(today)) d.plusYears(1) else d
            }.getOrNull()?.takeUnless { it.isBefore(today) } ?: return null // a past due date: no alarm would ring
            // Nor on the due day itself once its 9 o'clock has gone: it would ring the day after.
            if (date == today && !LocalTime.now().isBefore(LocalTime.of(9, 0))) return null
            val title = "Pagar " + (facts.issuer?.let { "${facts.kind.label} ($it)" } ?: facts.kind.label)
            val draft = Reminder2(title, ReminderCategory.BILL, listOf(LocalTime.of(9, 0)), Recurrence.Once.INSTANCE, date, 0, MedicationDose(null, null, null))
            val day = BillParser.formatDueDate(due)
            return DocumentReminder(draft, "Quer que eu lembre você de pagar no dia $day?", "Lembrete do vencimento", "Aviso no dia $day")
        }
        if (facts.kind != BillType.PRESCRIPTION) return null
        // The medicine's own line, the one with its strength, before a clinic's or a patient's name above it.
        val lines = text.lines().sortedByDescending { MedicationPatterns.dosagePattern.containsMatchIn(it) }
        val name = lines.firstNotNullOfOrNull { line ->
            var l = MedicationPatterns.numberingPattern.replace(line, "")
            l = MedicationPatterns.decorationPattern.replace(l, "")
            l = MedicationPatterns.dosagePattern.replace(l, "")
            l = MedicationPatterns.packagingPattern.replace(l, "").trim()
            l.takeIf { it.length >= 3 && MedicationPatterns.titlePattern.matches(it) && !MedicationPatterns.stopwordPattern.containsMatchIn(TextSimilarity.normalizeText(it)) }
        }
        // The box gives the form and the strength (a paper with several, the first medicine's); how much to take is asked with the times.
        val form = lines.firstOrNull { MedicationPatterns.dosagePattern.containsMatchIn(it) }?.let { DoseParser.detectFormType(it) }
        val dose = MedicationDose(form ?: DoseParser.detectFormType(text), null, DoseParser.parseStrength(text))
        val title = name?.lowercase()?.replaceFirstChar { it.uppercaseChar() }
        val draft = Reminder2(title, ReminderCategory.MEDICINE, emptyList(), null, null, 0, dose)
        val what = title ?: "este remédio"
        return DocumentReminder(draft, "Quer um lembrete para tomar $what? Eu pergunto os horários.", "Lembrete deste remédio", "Eu pergunto os horários")
    }

    /**
     * "Perguntar" on the result screen: the app stops speaking and listens for one question about the
     * document read (the amount, the due date, whose name, what paper), answered by
     * AskAboutDocumentCoroutine and shown in [notice].
     */
    fun askAboutDocument() {
        val done = imageState as? ImageInput.Done ?: return
        container.tts.stop()
        screenQuestion = viewModelScope.launch { askAboutDocumentCoroutine(this@MainViewModel, done) }
    }

    // The live conversation with the AI (LiveScreen).

    /**
     * Starts a live conversation with the AI (LiveVoiceController.startSession, the settings' service
     * and voice); what stops it or keeps it from starting (no key, the day's time used up, no
     * microphone) is said as well as shown, or, when it stands for "Conversar", the ordinary one opens.
     */
    fun startLive() {
        // Past the trial the app does not talk, as "Conversar" finds it: the unlock screen takes this one's place.
        if (!container.isVoiceAllowed(SourceType.APP)) {
            goBack()
            return navigate(AppRoute.Unlock.INSTANCE)
        }
        val live = container.liveVoice()
        live.errorListener = { message -> viewModelScope.launch { speak(message) }; Unit }
        // What the person asked the AI for that only the app does (its tool acao_do_app), once
        // the conversation has ended: a voice session takes it as its first request, and listens on.
        live.dispatcher = DispatchConsumer(this, 1)
        // With "Usar a voz natural em tudo", "Conversar" is this conversation: what keeps it from starting (no key, the
        // day's time used up, no connection) opens the ordinary one instead (the controller's fallback, bit 4 clear).
        live.fallbackListener = { viewModelScope.launch { openRoute(AppRoute.Conversation.INSTANCE); beginConversation() }; Unit }
        LiveVoiceController.startSession(live, null, null, if (container.settings.current().aiEverywhere) 3 else 7)
    }

    /** Ends the live conversation (its time counts in the day's usage). */
    fun stopLive() = container.liveVoice().stop(null)

    // Objects explained from photos (ObjectScreens.kt), kept and asked about later.

    /** The answer of a kept object that is selected on its screen (its actions act on it), or null. */
    var selectedItem: GuideItem? by mutableStateOf(null)

    /** What the app last said on the object screens (why a photo was not explained, an answer), shown there; null at first. */
    val objectMessage = mutableStateOf<String?>(null)

    /** Whether a question about a kept object is waiting for its answer. */
    val objectAsking = mutableStateOf(false)

    /**
     * "Escolher foto" on the teach screen: the AI looks at [photo] (ObjectsController.identifyPhoto)
     * and says what it is and what it is for, or why it could not.
     */
    fun teachPhoto(photo: android.graphics.Bitmap) {
        objectMessage.value = null
        viewModelScope.launch {
            val result = container.objects.identifyPhoto(photo)
            // Left while the photo was looked at: not said over the screen open now, which has no "Guardar".
            if (currentScreen != AppRoute.ObjectTeach.INSTANCE) return@launch
            when (result) {
                is ObjectsController.StepResult.StepDone -> NarratePhotoJob(result.pending, this@MainViewModel)
                is ObjectsController.StepResult.StepFailed -> postAssistantMessage(this@MainViewModel, result.message)
                is ObjectsController.StepResult.StepPlain -> postAssistantMessage(this@MainViewModel, result.text)
                null -> {}
            }
        }
    }

    /** "Guardar" on the teach screen: the photo and its explanation become a kept object, opened from Guardados. */
    fun saveObject() {
        viewModelScope.launch {
            val id = withContext(Dispatchers.IO) { container.objects.savePending() }
            postAssistantMessage(this@MainViewModel,
                if (id != null) "Guardei. Você encontra em Guardados." else "Não consegui guardar esta foto.")
        }
    }

    /** A question about the kept object [noteId] (ObjectsController.ask): the answer is shown and said. */
    fun askObject(noteId: Long, question: String) {
        if (question.isBlank() || objectAsking.value) return
        objectAsking.value = true
        viewModelScope.launch {
            val note = withContext(Dispatchers.IO) { container.documentStore.findNote(noteId) }
            val answer = if (note == null) "Não achei esse guardado." else container.objects.ask(note, question.trim()).text
            objectAsking.value = false
            postAssistantMessage(this@MainViewModel, answer)
        }
    }

    /** "Perguntar falando": the question about the kept object [noteId] is heard, then asked ([askObject]). */
    fun askObjectByVoice(noteId: Long) {
        screenQuestion = viewModelScope.launch {
            when (val heard = listenOnce()) {
                is RecognitionResult.PartialResult -> askObject(noteId, heard.text)
                else -> postAssistantMessage(this@MainViewModel, "Não ouvi a pergunta.")
            }
        }
    }

    /** How a spoken reply answers the app's question: it calls the matter off, or it is something else. */
    enum class ReplyType { CANCEL, OTHER }

    /** [CANCEL][ReplyType.CANCEL] when [reply] calls it off ("cancela", "deixa pra lá", "esquece", "não quero mais"...). */
    fun detectReplyType(reply: String): ReplyType {
        val words = TextSimilarity.normalizeText(reply).trim().trimEnd('.', '!')
        val cancel = Regex("^(nao|cancela|cancelar|cancele|deixa|deixa pra la|deixa quieto|esquece|esqueca|nao quero mais|desisti|nada)$")
        return if (cancel.matches(words)) ReplyType.CANCEL else ReplyType.OTHER
    }

    /** Says [text] and waits until it has been said, before the microphone listens. */
    suspend fun promptVoice(text: String) {
        if (!container.isVoiceAllowed(SourceType.APP)) return
        container.tts.speakAndWait(text)
    }

    /** Listens for one utterance ([listenOnce]). */
    suspend fun recognizeSpeech(): RecognitionResult = listenOnce()

    /** "Corrigir falando" on a kept object's answer [answer]: the right answer is heard and kept (fixAnswerByVoice). */
    fun fixAnswer(noteId: Long, answer: String) {
        objectMessage.value = null
        screenQuestion = viewModelScope.launch { fixAnswerByVoice(noteId, answer) }
    }

    /** A question about the photo on the teach screen (askPendingAnswer): the answer is shown and said. */
    fun askPhoto(question: String) {
        if (question.isBlank() || objectAsking.value) return
        objectAsking.value = true
        viewModelScope.launch {
            // Off the main thread: a photo not kept yet goes to the AI (a network call) from there.
            val answer = withContext(Dispatchers.IO) { container.objects.askPendingAnswer(question.trim()) }.text
            objectAsking.value = false
            postAssistantMessage(this@MainViewModel, answer)
        }
    }

    /** "Perguntar falando" on the teach screen: the question about the photo is heard, then asked ([askPhoto]). */
    fun askPhotoByVoice() {
        screenQuestion = viewModelScope.launch {
            when (val heard = listenOnce()) {
                is RecognitionResult.PartialResult -> askPhoto(heard.text)
                else -> postAssistantMessage(this@MainViewModel, "Não ouvi a pergunta.")
            }
        }
    }

    /** "Explicar agora" on a kept object still waiting for its full explanation (retryExplainCoroutine). */
    fun retryExplain(noteId: Long) {
        viewModelScope.launch { retryExplainCoroutine(this@MainViewModel, noteId) }
    }

    // What the text-read screen (ReadingScreensKt.ResultScreen,
    // AppRoute.OcrResultScreen) shows and does; the camera's photo; keeping a text.

    /** The texts kept from the text-read screen ("Guardar este texto", "Guardar esta explicação"). */
    @JvmField
    val savedTexts: MutableState<Set<String>> = mutableStateOf(emptySet())
    private val savedTextNotes = mutableMapOf<Long, String>()

    /** The AI's interpretation of the text read ("Explicar com IA"); null until there is one. */
    @JvmField
    val aiExplanation: MutableState<String?> = mutableStateOf(null)

    /** What the AI identified in the photo (the objects issue fills it); null for none. */
    var identification: Identification.Result? by mutableStateOf(null)

    /** Whether the AI is at work on the text read ("Identificando…", with a cancel button). */
    var isIdentifying: Boolean by mutableStateOf(false)

    private var explainJob: Job? = null

    /**
     * Shows [text] on the text-read screen ("Texto identificado") as read: a shared or copied text
     * is typed, so all of it is readable, and its facts (a bill's amount, its due date) are found as a paper's are.
     */
    fun showReadText(text: String) {
        // A paper still being read would take the screen back from this text; the last text's AI explanation still coming is not this one's.
        readingJob?.cancel()
        cancelIdentification()
        val parsed = BillParser.parse(text)
        // One line (a message): the parser's issuer, a paper's top line cut at 40 characters, would be the message itself.
        val facts = if (text.lines().count { it.isNotBlank() } > 1) parsed
            else DocumentFacts(parsed.kind, null, parsed.recipient, parsed.total, parsed.amounts, parsed.dueDate, parsed.dates, parsed.hasBarcode)
        val words = text.split(Regex("\\s+")).count { it.isNotBlank() }
        aiExplanation.value = null
        notice.value = null
        identification = null
        reminder = documentReminder(facts, text)
        if (appDialog.value is AppDialog.FraudWarning) appDialog.value = null
        imageState = ImageInput.Done(br.com.ixlavo.meescuta.ocr.OcrResult(text, facts, TextQualityResult(QualityLevel.GOOD, 1.0, words), text.lines().size), null)
        openRoute(AppRoute.OcrResultScreen.INSTANCE)
    }

    /**
     * "Ouvir o texto": a paper's text (a photo's, an image's or a PDF's) is said as the first commit's
     * KindedAction kind 1 says it ("Texto original: " and its lines); a shared text, which has no picture
     * and which that case does not take (it is not an image input), is said again as written.
     */
    fun listenText() {
        val done = imageState as? ImageInput.Done ?: return
        if (done.bitmap == null) speakMessage(done.result.text) else KindedAction(this, 1).invoke()
    }

    /** A paper's [text] as it is said: amounts and dates in words, a barcode named and not read. */
    private fun spokenText(text: String): String {
        val lines = text.lines().map { line -> if (line.count(Char::isDigit) >= 20) "[código de barras]" else line }
        // Lines are said as sentences: a line that ends without a stop gets one.
        return lines.filter { it.isNotBlank() }.joinToString(" ") {
            // Each line worded as the first commit's "Ouvir o texto" words it (TypedMapper kind 1).
            val line = TypedMapper(1).invoke(it) as String
            if (line.last() in ".!?:;,") line else "$line."
        }
    }

    /** The message of "Explicar com IA"'s last failure, shown in [notice]. */
    private var explainFailure: String? = null

    /**
     * "Explicar com IA": the AI is asked what the text read means ("Perguntar à IA": [question] about it), in simple words; its answer shows
     * as "Interpretação da IA" and is said. While it works the screen says so and can cancel it.
     */
    @JvmOverloads
    fun explainText(question: String? = null) {
        val done = imageState as? ImageInput.Done ?: return
        if (isIdentifying) return
        isIdentifying = true
        // The last try's failure is not this one's (another notice, such as a PDF's pages read, stays).
        if (notice.value == explainFailure) notice.value = null
        explainJob = viewModelScope.launch {
            try {
                val prompt = if (question != null) "Responda em palavras simples, em português, para uma pessoa idosa, a pergunta sobre este texto.\nPergunta: $question\n\nTexto:\n" + done.result.text
                else "Explique em palavras simples, em português, para uma pessoa idosa, o que diz este texto:\n\n" + done.result.text
                when (val answer = withContext(Dispatchers.IO) { container.askAi(prompt, done.bitmap) }) { // a paper, with its picture
                    // Left while the AI worked: kept on the screen, not said over the one open now.
                    is AiResult.Success -> {
                        aiExplanation.value = answer.text
                        if (currentScreen == AppRoute.OcrResultScreen.INSTANCE) speakMessage(answer.text)
                    }
                    is AiResult.Failure -> {
                        explainFailure = answer.message
                        notice.value = answer.message
                        if (currentScreen == AppRoute.OcrResultScreen.INSTANCE) speak(answer.message)
                    }
                }
            } finally {
                isIdentifying = false
            }
        }
    }

    /** "Perguntar à IA" under the text read: one question is heard and the AI answers it about that text ([explainText]). */
    fun askAiByVoice() {
        container.tts.stop()
        screenQuestion = viewModelScope.launch {
            when (val heard = listenOnce()) {
                is RecognitionResult.PartialResult -> explainText(heard.text)
                else -> speak("Não ouvi a pergunta.")
            }
        }
    }

    /** The cancel button under "Identificando…": the AI's work stops. */
    fun cancelIdentification() {
        explainJob?.cancel()
        isIdentifying = false
    }

    /**
     * The reminder offered for the paper read ("Lembrete do vencimento", "Lembrete deste remédio"): the voice session
     * opens on it as on a reminder asked for by voice: what it lacks is asked (the medicine's times), then "Vou criar: …
     * Posso salvar?", and a "sim" saves it.
     */
    fun openDocumentReminder() {
        val offered = reminder ?: return
        // Past the trial the voice session is locked, as "Conversar" is.
        if (!container.isVoiceAllowed(SourceType.APP)) return navigate(AppRoute.Unlock.INSTANCE)
        openRoute(AppRoute.Conversation.INSTANCE)
        beginConversation {
            val dialog = assistantFlow.ReplyBuilder()
            // As AssistantFlow.handleReminderInput does with a parsed request: the draft kept, its missing parts asked.
            assistantFlow.state = ConversationState.copy(assistantFlow.state, ConversationStep.REMINDER_FILLING, null, null, null, null, null, null,
                null, null, null, null, null, offered.draft, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33484798)
            assistantFlow.askReminderField(dialog, offered.draft)
            @Suppress("UNCHECKED_CAST")
            carryOut(dialog.build() as List<Command>)
        }
    }

    /** A photo the camera screen took ("Ler agora"): the text-read screen opens and the photo is read as an image is. */
    fun readPhoto(bitmap: android.graphics.Bitmap) = startReading { ocrEngine.value.read(bitmap) to bitmap }

    // The assistant's dialog (AssistantFlow) answers a spoken request first.

    /** The voice session's dialog: new messages, reading and replying, calls, reminders, routes, saved notes. */
    val assistantFlow: AssistantFlow by lazy { AssistantFlow(SuggestionsGateway(container)) }

    /**
     * [text] through [assistantFlow] (after the time and the weather, which [answerRequest] answers itself), its commands carried out: what to say ("" when the command
     * spoke itself, e.g. the weather), or null when the flow hands the request on (AskAiCommand,
     * its "não entendi", or nothing done), for [answerRequest]'s own answers and the AI. EndSession ends the session.
     */
    private suspend fun assistantReply(text: String): String? {
        // A question with no message in hand ("quanto custa o remédio") is not about a message: the AI's; where the
        // phone is ("onde eu estou") and an emergency the flow answers before any question (TellLocation, OpenEmergency).
        // One answering the flow's open step (a reply dictated as a question) is the flow's.
        val plain = GreetingStripper.strip(TextSimilarity.normalizeText(text))
        // "onde fica" after a kept answer, and a question about a kept object ("onde fica o botão do volume do controle"), are the flow's.
        val question = MessageCommandParser.parseCommand(text) is UserIntent.Ask && !(assistantFlow.lastGuideQuestion != null && RemoteCommandParser.LOCATION_PATTERN.containsMatchIn(plain)) &&
            assistantFlow.state.step in listOf(ConversationStep.IDLE, ConversationStep.READING, ConversationStep.OFFERED_READING)
        val guided = assistantFlow.ReplyBuilder()
        @Suppress("UNCHECKED_CAST")
        if (question && assistantFlow.handleGuideQuestion(guided, text)) return carryOut(guided.build() as List<Command>)
        if (question && assistantFlow.state.current == null &&
            !EmergencyHelper.locationPattern.containsMatchIn(plain) && !EmergencyHelper.emergencyPattern.containsMatchIn(plain)) return null
        @Suppress("UNCHECKED_CAST")
        val commands = assistantFlow.onUserText(text) as List<Command>
        // Handed on (AskAiCommand), or not understood (its "não entendi"): the session's own answers and the AI.
        if (commands.any { it is Command.AskAiCommand || (it is Command.Say && it.text in ReplyPhrases.repeatPhrases) }) return null
        commands.firstNotNullOfOrNull { it as? Command.TellWeather }?.let { return kept(weatherAnswer(it.question)) }
        return carryOut(commands)
    }

    /** [assistantFlow]'s [commands] carried out: what to say, "" when they said nothing but did something, or null. */
    private fun carryOut(commands: List<Command>): String? {
        val said = StringBuilder()
        var handled = false
        for (c in commands) when (c) {
            is Command.Say -> { if (said.isNotEmpty()) said.append(' '); said.append(c.text); handled = true }
            // The session's saves (RoutineReminderCoroutine, VoiceSessionNextCoroutine) run off the main thread, after the reply.
            is Command.SaveReminder -> { container.scope.launch(Dispatchers.IO) { RoutineReminderCoroutine(container.conversation, c, null).invokeSuspend(Unit) }; handled = true }
            is Command.SaveNote -> { container.scope.launch(Dispatchers.IO) { VoiceSessionNextCoroutine(container.conversation, c, null).invokeSuspend(Unit) }; handled = true }
            is Command.RenameNote -> { container.scope.launch(Dispatchers.IO) { SaveReminderSuspendLambda(container.conversation, c, null).invokeSuspend(Unit) }; handled = true }
            is Command.UpdateNote -> { container.scope.launch(Dispatchers.IO) { container.documentStore.updateNote(c.noteId, null, c.text, null) }; handled = true }
            // Deleted off the main thread, after the reply (VoiceSessionRunNext hands it to the session's queue).
            is Command.DeleteNote -> { VoiceSessionRunNext(container.conversation, SessionEvent.Deletion(c.id), null).invokeSuspend(Unit); noteDeleted(c.id); handled = true }
            is Command.TellWeather -> { tellWeather(c.question); handled = true }
            is Command.MarkHeard -> container.messages.markOrDeleteMessages(c.ids.map { it.toString() }, !container.settings.current().memoryEnabled)
            is Command.EndSession -> { container.conversation.stop(); handled = true }
            // A reminder's name said again ("o nome é …") while it is confirmed: the assistant keeps the correction.
            is Command.LearnWords -> container.scope.launch(Dispatchers.IO) { container.learnCorrection(c.corrected, c.heard) }
            is Command.StopSpeaking -> stopSpeaking()
            // A saved note asked about is said after its intro, as the flow keeps it for "repete" ("Sobre título: texto").
            is Command.PlayNote -> { if (said.isNotEmpty()) said.append(' '); said.append(c.intro).append(' ').append(c.note.text) }
            is Command.PlayVoiceNote -> { viewModelScope.launch { playVoiceNote(c.message) }; handled = true }
            is Command.ReadMediaText -> { viewModelScope.launch { readMediaText(c.message) }; handled = true }
            // A kept object's question its guide does not answer: asked about its photo, as on its own screen.
            is Command.AskAboutNote -> { askObject(c.note.id, c.question); handled = true }
            is Command.SavePendingPhoto -> { labelPendingPhoto(c.name); handled = true }
            // "Onde fica o botão …": the session's screen shows the kept object's photo with the place marked.
            is Command.ShowOnPhoto -> container.conversation.update { it.with(highlight = HighlightInfo(c.note, c.item)) }
            // "Qual deles? Pode falar o nome ou tocar na foto": the kept objects offered, each a photo to tap (empty: none).
            is Command.ChooseObject -> container.conversation.update { it.with(choices = c.notes.map { n -> Choice(n) }) }
            // The conversation being read: the session's screen shows its sender with Responder, Repetir and Próxima.
            is Command.Focus -> container.conversation.update { it.with(current = c.group) }
            // The reply's draft card (Enviar, Cancelar) while the flow asks to confirm it.
            is Command.ShowDraft -> container.conversation.update {
                it.with(draft = c.draft, mode = if (c.draft == null) ConversationStep.IDLE else ConversationStep.CONFIRMING_REPLY)
            }
            is Command.ShowFraud -> appDialog.value = AppDialog.FraudWarning(c.assessment)
            is Command.OpenConversation -> { openConversation(c.target, c.prefill); handled = true }
            is Command.Send -> {
                // The conversation's reply action gone (or refused): WhatsApp opens with the message instead, and the app says so.
                (sendReply(c.draft) ?: "Não consegui mandar por aqui. Vou abrir o WhatsApp com a mensagem.".also { openConversation(c.draft.target, c.draft.text) })
                    .let { if (said.isNotEmpty()) said.append(' '); said.append(it) }
                // The flow waits in SENDING until the app has sent the draft: back to reading, the draft dropped, as when it opens WhatsApp instead.
                assistantFlow.state = ConversationState.copy(assistantFlow.state, ConversationStep.READING, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554174)
                handled = true
            }
            // "Onde estou": the address near the phone is said, as the emergency screen's "Onde estou agora".
            is Command.TellLocation -> { EmergencyScreens.onEvent(this, UiEvent.ShareLocation); handled = true }
            is Command.UseTool -> { useTool(c.tool); handled = true }
            is Command.OpenRoute -> { openMaps(c.request); handled = true }
            is Command.PlaceCall -> { placeCall(c.contact, c.via); handled = true }
            // "Mais devagar"/"mais rápido": the speech rate steps within the setup's and the settings' choices (Devagar 0.75 to Rápido 1.15).
            is Command.AdjustRate -> ((container.spokenRate ?: container.settings.current().speechRate) + c.delta).coerceIn(0.75f, 1.15f).let { rate ->
                container.tts.setSpeechRate(rate)
                // "Com a memória desligada, ... mudanças de velocidade pedidas por voz não ficam salvas" (settings).
                if (container.settings.current().memoryEnabled) {
                    updateSettings { copyOf(it, mask = 8.inv(), speechRate = rate) }
                    container.spokenRate = null
                } else container.spokenRate = rate
            }
            is Command.AdjustVolume -> container.phoneState.audioManager.adjustStreamVolume(
                AudioManager.STREAM_MUSIC, if (c.up) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER, 0)
            // The screens the flow opens; the session ends with them (EndSession), so each opens over Home, as goHome does.
            else -> routeOf(c)?.let { viewModelScope.launch { container.conversation.openScreen(ScreenRequest(it)) }; handled = true }
        }
        // "Vamos fazer isso passo a passo, com calma." (Command.TeachObject): the kept answer's steps follow, numbered as a lesson's are.
        commands.firstNotNullOfOrNull { it as? Command.TeachObject }?.let { c -> RemoteCommandParser.parseNote(c.note.text)?.items
            ?.firstOrNull { it.question == c.question }?.getSteps()?.let { steps -> steps.forEachIndexed { i, step -> said.append(" Passo ${i + 1} de ${steps.size}. ").append(step) } } }
        return if (said.isNotEmpty()) said.toString() else if (handled) "" else null
    }

    /** Command.UseTool: what Home's buttons (Lanterna, Lupa, Wi-Fi, Galeria) do; the flashlight switches only when it is not already as asked. */
    private fun useTool(tool: FlashlightCommands) {
        when (tool) {
            FlashlightCommands.FLASHLIGHT_ON, FlashlightCommands.FLASHLIGHT_OFF -> {
                TorchController.attach(getApplication())
                if (TorchController.state.value != (tool == FlashlightCommands.FLASHLIGHT_ON)) FlashlightAction(this, 1).invoke()
            }
            FlashlightCommands.MAGNIFIER -> openRoute(AppRoute.Magnifier.INSTANCE)
            FlashlightCommands.WIFI -> OpenWifiAction(this, 1).invoke()
            FlashlightCommands.GALLERY -> PhotoActionHandler(this, 2).invoke()
        }
    }

    /**
     * Calls [target] [via] the phone or WhatsApp (the family screen's "Sim, ligar" and the voice session): a phone call
     * opens the dialer on the contact's number (or calls, with CALL_PHONE: IntentHelper.dialPhone) and counts the call
     * at this hour (AssistantDatabase.recordCall); a WhatsApp call needs READ_CONTACTS to find the contact's WhatsApp
     * row (WhatsAppCalls). What stops the call is said.
     */
    fun placeCall(target: ContactRecord, via: CallChannel) {
        val app = container.app
        val phone = target.phone
        when {
            phone.isNullOrBlank() -> speak("${target.spokenName} não tem telefone cadastrado.")
            via == CallChannel.PHONE -> {
                IntentHelper.dialPhone(app, phone)
                // Counted as a habit only while the memory is on (Memória ligada), as the app learns nothing else with it off.
                if (container.settings.current().memoryEnabled) viewModelScope.launch(Dispatchers.IO) { runCatching { container.wordStore.recordCall(target.id) } }
            }
            !IntentHelper.hasPermission(app, Manifest.permission.READ_CONTACTS) -> speak("Sem ver a agenda, não consigo ligar pelo WhatsApp.")
            !WhatsAppCalls.start(app, phone, via == CallChannel.WHATSAPP_VIDEO) -> speak("Não achei ${target.spokenName} no WhatsApp.")
        }
    }

    /**
     * Command.OpenConversation: WhatsApp opens on [target]'s chat with [prefill] written when its number is known (the
     * family contact's, or the conversation key's, as SuggestionsGateway.resolveAction finds it); otherwise [prefill]
     * is copied and the conversation's notification opens it, or WhatsApp when there is none.
     */
    private fun openConversation(target: TargetChannel, prefill: String) {
        val app = container.app
        container.conversation.update { it.with(draft = null, mode = ConversationStep.IDLE) }
        val phone = target.record?.phone ?: target.address?.let { PhoneParser.parse(PhoneNormalizer.normalize(it)) }
        if (phone != null && IntentHelper.openWhatsAppMessage(app, phone, prefill)) return
        val open = target.address?.let { ActionRegistry.entries[it] }?.fallback
        if (open == null || runCatching { IntentHelper.copyToClipboard(app, prefill); open.send() }.isFailure) IntentHelper.copyAndOpenWhatsApp(app, prefill)
    }

    /**
     * Command.Send: [draft]'s text goes out through its conversation's inline reply (the notification's RemoteInput),
     * and the delivery notice says it was handed to WhatsApp. Returns what to say (a sent phrase), or null when the
     * conversation has no reply action any more or it refused.
     */
    private fun sendReply(draft: PendingRequest): String? {
        val reply = draft.target.address?.let { ActionRegistry.entries[it] }?.handler ?: return null
        val results = android.os.Bundle().apply { reply.remoteInputs.forEach { putCharSequence(it.resultKey, draft.text) } }
        val intent = Intent().also { android.app.RemoteInput.addResultsToIntent(reply.remoteInputs, it, results) }
        if (runCatching { reply.intent.send(container.app, 0, intent) }.isFailure) return null
        container.conversation.update {
            it.with(draft = null, mode = ConversationStep.IDLE, lastOutcome = LastOutcome.HANDED_TO_APP, lastOutcomeName = draft.target.contact.name)
        }
        return conversationPhrases.nextPhrase(ReplyPhrases.sentPhrases)
    }

    /**
     * Command.ReadMediaText: the message's photo or document, found in WhatsApp's media folder by its time
     * (ChatRepository.listDirectoryNotes, in the folder chosen in the settings), is read as a shared image or PDF
     * is; without one file found, the message opens in WhatsApp, as a voice note's does.
     */
    private suspend fun readMediaText(e: HistoryEntry) {
        val folder = if (e.mediaType == MediaType.DOCUMENT) ChatRepository.NotesFolder.DOCUMENTS else ChatRepository.NotesFolder.IMAGES
        val found = withContext(Dispatchers.IO) {
            runCatching {
                container.voiceNotes.listDirectoryNotes(e, container.messageStore.queryMessagesBetween(e.timestamp - 86_400_000L, e.timestamp + 86_400_000L), folder)
            }.getOrNull()
        } as? LookupResult.Found
        when {
            found == null -> openWhatsApp(e)
            folder == ChatRepository.NotesFolder.DOCUMENTS -> readPdf(found.file.uri)
            else -> readImage(found.file.uri)
        }
    }

    /** Command.SavePendingPhoto: the held photo takes [name] (when one was said) as its object's name, then is kept ([saveObject]). */
    private fun labelPendingPhoto(name: String?) {
        val pending = container.objects.pendingPhoto
        pending.value?.takeIf { name != null }?.let { p ->
            fun named(guide: ObjectRecord) = ObjectRecord.copyWith(guide, name, null, null, null, null, null, null, false, null, false, null, null, null, 0x1FFE)
            pending.value = ObjectsController.PendingPhoto.copyWith(p, named(p.guide), null, 8)
            // Kept already ("Guardar" before the name was said): its note takes the name too.
            p.savedId?.let { id ->
                val kept = container.documentStore.findNote(id)?.let { RemoteCommandParser.parseNote(it.text) }
                container.documentStore.updateNote(id, name, kept?.let { named(it).toDisplayText() }, null)
            }
        }
        saveObject()
    }

    /** The screen [c] opens (OpenScreen's screen, the reminders, the saved, help, the camera, a tutorial); null for other commands. */
    private fun routeOf(c: Command): AppRoute? = when (c) {
        is Command.OpenScreen -> when (c.screen) {
            AppScreen.COPIED_TEXT -> AppRoute.CopiedText.INSTANCE
            AppScreen.HOME -> AppRoute.Home.INSTANCE
            AppScreen.WEATHER -> AppRoute.Weather.INSTANCE
            AppScreen.MESSAGES -> AppRoute.Messages.INSTANCE
            AppScreen.FAMILY -> AppRoute.Family.INSTANCE
            AppScreen.REMINDERS -> AppRoute.Reminders.INSTANCE
            AppScreen.ROUTES -> AppRoute.Routes.INSTANCE
            AppScreen.LEARN -> AppRoute.Tutorials.INSTANCE
            AppScreen.READ_IMAGE -> AppRoute.ReadImage.INSTANCE
        }
        is Command.OpenReminders -> AppRoute.Reminders.INSTANCE
        is Command.OpenSaved -> AppRoute.Saved.INSTANCE
        is Command.OpenEmergency -> AppRoute.Emergency.INSTANCE
        is Command.OpenCamera -> AppRoute.Camera2.INSTANCE
        is Command.OpenTutorial -> AppRoute.Tutorial(c.tutorialId).also { lessonAnnounced = true }
        else -> null
    }

    /** A lesson the voice session opened: its announcement ("Vou te ensinar: …") is said before its first step (TutorialScreen). */
    var lessonAnnounced = false

    // Issue app files (session 5): the voice settings' pitch (ViewEffectAction) goes to the speech engine.

    /** The container, as the pitch slider's action (ViewEffectAction) names it: [AppContainer.runner] speaks. */
    @JvmField
    val speech: AppContainer = container

    // Issue reading (session 5): "Guardar este texto" saves the note as the first commit names it.

    /**
     * "Guardar este texto": [text] becomes the saved note [title] ("Texto lido em dd/MM"), with
     * [image] (the photo the text was read from, when there is one) in its first photo slot; the
     * screen then says it is kept. Sensitive text is refused.
     */
    fun addEntry(text: String, title: String, image: Bitmap?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { container.documentStore.loadIfEmpty() }
            // Kept before (the app closed since): that note, not a second one, as a copied message's (saveCopied). A note's text is
            // kept trimmed, at most 12000 characters (NoteStore).
            notes.value.firstOrNull { it.text == text.trim().take(12000) }?.let { kept ->
                savedTexts.value = savedTexts.value + text
                savedTextNotes[kept.id] = text
                return@launch showMessage("Esse texto já está em Guardados.")
            }
            var name = title
            val id = withContext(Dispatchers.IO) {
                try {
                    val store = container.documentStore
                    // A second text kept the same day gets the time too, as a copied message's note does (saveCopiedJob).
                    val now = java.time.LocalTime.now()
                    if (store.notes.value.any { it.title == title }) name = title + String.format(" às %d:%02d", now.hour, now.minute)
                    val id = store.addNote(name, text, NoteSource.MANUAL)
                    if (id > 0L && image != null) store.savePhoto(id, image, 1)
                    id
                } catch (e: Throwable) {
                    0L
                }
            }
            when {
                id > 0L -> {
                    savedTexts.value = savedTexts.value + text
                    savedTextNotes[id] = text
                    showMessage("Guardei como $name. Está em Guardados.")
                }
                id == -1L -> showMessage("Esse texto fala de senha, código ou cartão. Por segurança, eu não guardo.")
                else -> showMessage("Não consegui guardar agora. Tente de novo.")
            }
        }
    }

    // The routes screen's own listener (RoutesScreenListener.kt) and saving the current place by voice.

    /** What the routes screen's microphone is waiting for ("Estou ouvindo. Fale o lugar."), null when it is not listening. */
    val routeStatus = mutableStateOf<String?>(null)

    /** The end of the route last chosen on the routes screen (a saved place's "Como chegar", or said). */
    val routeDestination = mutableStateOf<DestinationState?>(null)

    /** The spoken save of the current place (SaveCurrentPlaceCoroutine) runs: its button waits. */
    var isBusy by mutableStateOf(false)
        @JvmName("isPlaceBusy") get
        @JvmName("setPlaceBusy") set

    /**
     * "Salvar onde estou, falando" (ConditionalStartAction, once the location permission is
     * there): the place where the phone is is saved under a name said and confirmed.
     */
    fun savePlaceByVoice() {
        if (isBusy) return
        isBusy = true
        viewModelScope.launch { SaveCurrentPlaceCoroutine(this@MainViewModel)() }
    }

    /** A question of the spoken save: shown under the form and said; it returns once said, so the microphone does not hear it. */
    suspend fun ask(text: String) {
        placeMessage.value = text
        withTimeoutOrNull(15_000L + 100L * text.length) { container.tts.speakAndWait(text) }
    }

    /** What an answer to the spoken save's questions means. */
    enum class Decision { CONFIRM, CANCEL, OTHER }

    /** A yes ("sim", "pode") confirms; a no, "cancela" or a stop cancels (MessageCommandParser). */
    fun interpret(text: String): Decision = when (MessageCommandParser.parseCommand(text)) {
        is UserIntent.Yes -> Decision.CONFIRM
        is UserIntent.No, is UserIntent.Stop -> Decision.CANCEL
        else -> Decision.OTHER
    }

    // The voice picker's "Ouvir" (ListenVoiceAction).

    /** A sample said in [voice] without choosing it; closing the picker (stopVoicePreview) gives the chosen voice back. */
    fun previewVoice(voice: VoiceInfo) {
        container.tts.stop()
        container.tts.setVoice(voice.id)
        container.tts.speak("Olá! Esta é a minha voz.")
    }

    // One conversation's screen (ChatScreenKt, AppRoute.Chat), opened from the messages list.

    /** True while the app's voice speaks: the conversation screen shows "Parar" then. */
    val speaking: StateFlow<Boolean> get() = container.tts.speaking

    /** The bubble last held on the conversation screen (its message id), shown highlighted; null for none. */
    val selectedMessageId: MutableState<String?> = mutableStateOf(null)

    /** Before a conversation opens from the list (ToggleSelectionAction): a voice note playing stops; the app's voice goes on until the reading takes over. */
    fun resetPlayback() {
        isPaused.value = false
        container.voiceNotes.stopPlayback()
    }

    /** The held bubble set to [id] (a message id), or none for null (SearchResetAction kind 0, before the screen closes). */
    fun setSelection(id: String?) {
        selectedMessageId.value = id
    }

    /** Where a list was left, as OffsetUpdateAction reports it: an item's place ([offset], its index shifted) and a [key] with it. */
    val listOffset = mutableStateOf(0 to 0L)

    /** Keeps the list's [offset] and [key] ([listOffset]). */
    fun updateOffset(offset: Int, key: Long) {
        listOffset.value = offset to key
    }

    /** A held bubble is highlighted; held again, it is not. */
    fun selectMessage(entry: HistoryEntry) {
        selectedMessageId.value = if (selectedMessageId.value == entry.id) null else entry.id
    }

    /** "Ouvir as novas": the conversation [key]'s new messages read aloud and marked heard (ReadConversationContinuation). */
    fun speakNewMessages(key: String) {
        viewModelScope.launch { ReadConversationContinuation(this@MainViewModel, key, false).run() }
    }

    /** A voice note's bubble: the newest voice note of the conversation [key] played ([playNote]), else its new messages read. */
    fun speakMessage(key: String, title: String, playNote: Boolean) {
        viewModelScope.launch {
            val note = if (!playNote) null else withContext(Dispatchers.IO) { container.messageStore.getMessagesForConversation(30, key) }.lastOrNull { it.isAudio() }
            if (note != null) playVoiceNote(note) else ReadConversationContinuation(this@MainViewModel, key, false).run()
        }
    }

    /** A voice note's bubble while it plays: the note stops. */
    fun stopPlayback(entry: HistoryEntry) {
        container.voiceNotes.stopPlayback()
    }

    /** A bubble's words as they are said: who sent it, then what it says ("Mensagem de Maria: Oi"). */
    fun textFor(entry: HistoryEntry): String = "Mensagem de ${entry.contact}: ${entry.readableText}"

    /** Says [segments] one after another, within the voice rules for [source] (AppContainer.speakAndReport). */
    fun speakSegments(segments: List<SpeechSegment>, source: SourceType) {
        viewModelScope.launch { container.atVolume { container.speakAndReport(segments.joinToString(" ") { it.text }, source) } }
    }

    /** "Mandar áudio": records a voice note for [title]'s conversation [key] (AppRoute.AudioNote). */
    fun recordAudio(title: String, key: String) {
        navigate(AppRoute.AudioNote(title, key))
    }

    /** "WhatsApp": the conversation [key] opens in WhatsApp ([openChat]). */
    fun openWhatsApp(key: String, title: String) {
        openChat(key)
    }

    /** "Limpar": the conversation [key]'s messages leave the app (DeleteConversationsAndNotify). */
    fun clearConversation(key: String, title: String) {
        viewModelScope.launch { DeleteConversationsAndNotify(this@MainViewModel, setOf(MessageStore.conversationHash(key))).execute() }
    }

    /** Marks the bubble [key] (a message id, as [selectMessage] keeps it) of the conversation [title]; null marks none (ActionInvoker2 kind 2). */
    fun select(key: String?, title: String?) {
        selectedMessageId.value = key
    }

    // The session screen's listening panel (VoiceUi.ListeningStatus) and talk button (VoiceUi.TalkButton).

    /** "Terminei de falar": what was said so far is the request (the button's turn ends, as on its release). */
    fun onDoneSpeaking() {
        container.conversation.stopHolding()
    }

    /** "Cancelar": the listening turn is dropped, the session rests for the next press. */
    fun onCancelListening() {
        container.conversation.cancelHolding()
    }

    /** The button's turn (hold or tap to talk): listens until it is let go or tapped again, shown as listening meanwhile. */
    suspend fun listenForButton(): RecognitionResult {
        container.voiceHold.isListening.value = true
        try {
            return container.recognizer.listenUntilSilence(container.settings.current().operationMode == OperationMode.ECONOMICO, container.voiceHold.isHolding, 25_000L)
        } finally {
            container.voiceHold.isListening.value = false
        }
    }

    // A kept object's photos 2 to 6 (ObjectsController.addPhotoCoroutine), the AI learning from each.

    /** "Adicionar foto" on a kept object: [photo] kept as its next photo, then the AI learns from it; the outcome is shown and said. */
    fun addObjectPhoto(noteId: Long, photo: android.graphics.Bitmap) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { container.objects.addPhotoCoroutine(noteId, photo) }
            postAssistantMessage(this@MainViewModel, when (result) {
                is ObjectsController.TeachResult.TeachDeclined -> result.message
                is ObjectsController.TeachResult.TeachLearned ->
                    "Guardei a foto ${result.slot}." + if (result.learned > 0) " Aprendi ${result.learned} " + (if (result.learned == 1) "resposta" else "respostas") + " com ela." else ""
            })
        }
    }

    // A place marked on a kept object's photo by a tap (PointerHandler, SavePlaceAction).

    /** The question whose answer's place the next tap on the photo marks, or null. */
    @JvmField
    val pendingPlace = MutableStateFlow<String?>(null)

    /** Sets [pendingPlace]. */
    fun setPendingPlace(question: String?) {
        pendingPlace.value = question
    }

    // A photo kept under a name said aloud (SaveForLaterCoroutine).

    /** What a reply to the naming dialogue means ([classify]). */
    enum class ReplyIntent { YES, NO, CANCEL, NAME }

    /** Whether [reply] says yes, no or cancel; anything else is taken for a name. */
    fun classify(reply: String): ReplyIntent {
        val said = TextSimilarity.normalizeText(reply).trim().trimEnd('.', '!')
        return when {
            said.matches(Regex("(cancela|cancelar|esquece|deixa pra la|deixa para la|nao quero)( .*)?")) -> ReplyIntent.CANCEL
            said.matches(Regex("(sim|pode|pode sim|pode guardar|isso|isso mesmo|certo|ok|claro|exato)")) -> ReplyIntent.YES
            said.matches(Regex("(nao|errado|nao e isso|nao pode)")) -> ReplyIntent.NO
            else -> ReplyIntent.NAME
        }
    }

    /** Stops the voice session's listening turn, if one is under way. */
    fun stopListening() {
        container.conversation.stopListening?.invoke()
    }

    /** Whether a [saveForLater] dialogue is under way (a second one does not start). */
    @Volatile
    var isSaving = false

    /**
     * "Guardar com um nome": asks for a name by voice and keeps [text] with [photo] under it
     * (SaveForLaterCoroutine); the photo being looked at then counts as kept under that note.
     */
    fun saveForLater(text: String, source: NoteSource, photo: android.graphics.Bitmap?) {
        if (isSaving) return
        isSaving = true
        viewModelScope.launch {
            SaveForLaterCoroutine(this@MainViewModel, text, source, photo).run()
            val id = withContext(Dispatchers.IO) { container.documentStore.loadNotes().filterIsInstance<Note>().lastOrNull { it.text == text.trim() }?.id }
            if (id != null) container.objects.pendingPhoto.update { p -> if (p != null && p.bitmap === photo) p.copy(savedId = id) else p }
        }
    }

    // The narration after a photo (NarratePhotoJob), with the reply said over it heard.

    /** The recorder that hears the person start to speak over a narration (NarratePhotoJob's barge-in). */
    val audioRecorder: Lazy<AudioRecorder> = lazy { AudioRecorder(viewModelScope) }

    /** Whether the voice session is listening now. */
    val isListening: kotlinx.coroutines.flow.StateFlow<Boolean>
        get() = MutableStateFlow(container.conversation.state.value.orb == OrbState.LISTENING)

    /** The photo being looked at ([ObjectsController.pendingPhoto]), or null. */
    fun currentPhoto(): ObjectsController.PendingPhoto? = container.objects.pendingPhoto.value

    /**
     * What was said over the narration of the photo being looked at: a name for it or "guarda"
     * keeps it (as the voice session does); anything else is a question about it ([askPhoto]).
     */
    fun onVoiceInput(text: String) {
        val label = PhotoLabelParser.parse(text)
        val save = ExplanationStore.SAVE_COMMAND.find(TextSimilarity.normalizeText(text), 0)
        when {
            label != null -> labelPendingPhoto(label.text)
            save != null && save.groupValues[2].isBlank() && save.groupValues[1].matches(Regex("guard.*|salv.*")) -> labelPendingPhoto(null)
            else -> askPhoto(text)
        }
    }

    // What the live AI hands on to the app (LiveVoiceController.dispatcher, DispatchConsumer kind 1).

    /** A request only the app does, launched once the live conversation has ended: a voice session opens and takes it as its first request. */
    class TextJob(
        private val viewModel: MainViewModel,
        private val request: String,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            viewModel.openRoute(AppRoute.Conversation.INSTANCE)
            viewModel.beginConversation(request)
        }
    }

    // Barge-in in the voice session (its BargeInMonitor is [audioRecorder], whose stop is StopAndJoinContinuation's stopAndJoin).

    private val openScreen: (AppRoute) -> Unit = { openRoute(it) }

    /**
     * Whether the microphone hears the user over the session's replies: as over a photo's narration (NarratePhotoJob),
     * with the microphone allowed, the session listening by itself (no tap or hold to talk) and the settings' barge-in on.
     */
    init {
        // The screens the voice session opens (Conversation.openScreen): over Home, as goHome does.
        container.conversation.open = openScreen
    }

    private fun bargeInAllowed(): Boolean {
        val settings = container.settings.current()
        return IntentHelper.hasPermission(getApplication(), Manifest.permission.RECORD_AUDIO) && !settings.hasExplicitListenMode() &&
            when (settings.bargeIn) {
                BargeInMode.OFF -> false
                BargeInMode.ACOUSTIC -> container.phoneState.hasHeadphonesConnected()
                else -> true
            }
    }

    // The merged click actions (SimpleAction kind 0, ClickAction kind 1: the guide's "Parar") name the user's touch and the draft's confirmation.

    /** The user acted on the screen: what the app is saying stops ([stop], as the copied text's "Parar" does). */
    fun onUserInteraction() {
        stop()
    }

    /** A reply draft confirmed: the session's question is answered yes and the reply goes out ([Conversation.confirmReply], "Enviar"). */
    fun confirm() {
        container.conversation.confirmReply()
    }

    // The voice test ("Testar a voz", ToggleVoiceTestAction and VoiceTestPanel).

    /** Before the voice's sample: what the app is saying stops, so the sample is heard from its start. */
    fun prepareTest() {
        container.tts.stop()
    }

    // "Marcar na foto" on a kept object's answer (MessageTask kind 1).

    /** Shows [question] on the object's screen: the answer whose place the next tap on the photo marks. */
    fun announceQuestion(question: String) {
        objectMessage.value = question
    }

    // A kept object's answer noted as right (DatabaseWriteAction, built beside DeleteResponseAction with the same note id and answer).

    /**
     * The answer to [question] in the kept object [noteId] marked as the person's own
     * ([ObjectRecord.markItemsByUser]) and the note written back, as the voice session does when
     * the person says it is right ("Anotei que essa resposta está certa."); off the main thread.
     */
    fun storeEntry(question: String, noteId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val guide = container.documentStore.findNote(noteId)?.let { RemoteCommandParser.parseNote(it.text) } ?: return@launch
            container.documentStore.updateNote(noteId, null, guide.markItemsByUser(question).toDisplayText(), null)
        }
    }

    // A kept object's answers recorded in the AI's voice (RecordAiVoiceAction).

    /** Says [text] with the app's voice ([sayThenJob] of the companion), as the recording of a kept object's answers ends. */
    fun sayThenJob(text: String): Job = sayThenJob(this, text)

    // The voice session's controller, as the first commit's merged actions name it (ToggleAction kind 0).
    @JvmField
    val controller: Conversation = container.conversation

    // "Guardar esta explicação" (ChatControllerAction kind 2) closes a note edit left open instead of saving.

    /** The saved note open in an edit, or null; ChatControllerAction closes it ([setEditing] null). */
    var editingNote: Note? by mutableStateOf(null)
        private set

    fun setEditing(note: Note?) {
        editingNote = note
    }

    // A forecast card tapped (WeatherScreenKt) says its period through the first commit's DispatchAction2 kind 1.

    /** Says [slot]'s period, tomorrow's after "Amanhã. " (DispatchAction2 kind 1). */
    fun speakSlot(slot: ForecastDay) {
        DispatchAction2(this, slot, 1).invoke()
    }

    // A kept note's "Editar" (ResetStateAction) starts the edit afresh.

    /** Before the note editor opens: a note edit left open ([editingNote]) is closed, so the editor holds only the note it opens on. */
    fun resetState() {
        setEditing(null)
    }

    // The voice session's "try again" (KindedAction kind 3).

    /** Tries the voice session again: while it is open it listens once more; once it ended it starts again, as "Conversar" does. */
    fun retry() {
        val conversation = container.conversation
        if (conversation.state.value.active) conversation.listen?.invoke() else startConversation()
    }

    // A reading said a piece at a time, its place kept (ScrollAction kind 1 steps back in it).

    /**
     * Where a reading said a piece at a time stands: the piece at [index], and whether it was said to the end ([finished]).
     * No file starts such a reading (the text-read screen says its text in one go), so [readingState] stays null until one does.
     */
    class ReadingState(@JvmField val index: Int, @JvmField val finished: Boolean) {
        companion object {
            /**
             * A copy with [index] and [finished], as ScrollAction calls Kotlin's `copy$default`: [a], [b], [c] and the
             * [mask] (175) stand for fields of the first commit's class that no file reads, so they are not kept.
             */
            @JvmStatic
            @Suppress("UNUSED_PARAMETER")
            fun copy(state: ReadingState, index: Int, a: Any?, b: Any?, c: Boolean, finished: Boolean, mask: Int): ReadingState =
                ReadingState(index, finished)
        }
    }

    /** The reading said a piece at a time in progress, or null. */
    var readingState: ReadingState? by mutableStateOf(null)

    /** Keeps [readingState]'s place (the piece, and whether it ended) in the app's preferences ("reading"). */
    fun saveReadingState() {
        val state = readingState ?: return
        getApplication<Application>().getSharedPreferences("reading", Context.MODE_PRIVATE).edit()
            .putInt("index", state.index).putBoolean("finished", state.finished).apply()
    }

    // A reading said item by item, the microphone listening between items (PlayerAction kind 1 pauses it).

    /** The natural voice was held where it was (PlayerAction kind 1). */
    @JvmField
    var speechPaused = false

    /**
     * The items of a reading said one after another, the microphone listening between them, still to say. No file
     * starts such a reading, so the list stays empty (as [readingState] stays null).
     */
    @JvmField
    val pendingItems: MutableList<String> = ArrayList()

    /** The item of that reading being said. */
    @JvmField
    var currentIndex = 0

    /** The item that reading goes on from, once paused. */
    @JvmField
    var resumeIndex = 0

    /** The job saying that reading's items, cancelled by the pause. */
    @JvmField
    var playbackJob: Job? = null

    /** Shows whether what the app says is [paused] ([isPaused]: PlaybackControls' "Continuar"). */
    fun refreshState(paused: Boolean) {
        isPaused.value = paused
    }

    // A tap to talk and a second tap to end (ToggleAndLaunch, with ToggleSuspendLambda listening in between).

    /** The first tap: the microphone's turn is held on ([AppContainer.voiceHold]) until the second tap lets it go. */
    fun startRecording() {
        container.voiceHold.isHolding.value = true
    }
}

/**
 * The picture at [uri], to show: halved until its longer side is at most 2048 pixels. A phone draws
 * no bitmap over 100 MB, and a gallery photo at full size (48 MP: 192 MB) closed the app.
 */
fun decodeToShow(context: Context, uri: Uri): Bitmap? {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    var sample = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 2048) sample *= 2
    val picture = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) } ?: return null
    // A camera app's photo is often kept as taken, its turn noted in EXIF: shown upright, as the text is read.
    val turn = when (context.contentResolver.openInputStream(uri)?.use { android.media.ExifInterface(it).getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, 1) }) {
        android.media.ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        android.media.ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        android.media.ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> return picture
    }
    return Bitmap.createBitmap(picture, 0, 0, picture.width, picture.height, android.graphics.Matrix().apply { postRotate(turn) }, true)
}
