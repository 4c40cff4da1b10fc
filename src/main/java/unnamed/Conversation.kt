package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The voice session's controller (AppContainer.conversation): the state the screens draw and the
 * events that take the app elsewhere. AppRoot keeps the screen on while [state] is active and
 * hands [events] to AppRootEventCollector.
 *
 * This holds what the start path reads; the session's own jobs (listening, commands, replies)
 * come with the issue that brings in the conversation screen.
 */
class Conversation {
    /** The session's screen state, inactive until a session starts. */
    @JvmField
    val uiState: MutableStateFlow<SessionUiState> = MutableStateFlow(SessionUiState())

    val state: StateFlow<SessionUiState> get() = uiState

    private val eventQueue = MutableSharedFlow<SessionEvent>(extraBufferCapacity = 16)

    /** What the session asks of the app; each event is delivered once to the collectors present. */
    val events: SharedFlow<SessionEvent> get() = eventQueue

    /**
     * True while the live AI voice is re-establishing its connection (LiveSessionController.onError's
     * retry, before the conversation began); Home and the menu keep their stop button while it is.
     * Cleared when it is connected again (onConnected) or stops (LiveVoiceController.stop).
     */
    @JvmField
    val reconnecting: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Ends the session: back to the inactive state; a photo an answer pointed at stays until the next session, and so
     * does a reply left at its question, whose card's "Enviar" the session points to ("Não mandei. Se quiser mandar, …").
     */
    fun stop() {
        reconnecting.value = false
        val s = uiState.value
        uiState.value = SessionUiState().with(highlight = s.highlight)
            .let { if (s.mode == ConversationStep.CONFIRMING_REPLY) it.with(draft = s.draft, mode = s.mode) else it }
        ended?.invoke()
    }

    // The session's turns (MainViewModel.startConversation sets [listen] and [say]) and the screen's buttons.

    /** Starts one listening turn of the session; null while no session ran. */
    @JvmField
    var listen: (() -> Unit)? = null

    /** Says a reply aloud. */
    @JvmField
    var say: ((String) -> Unit)? = null

    /** Stops the listening turn in progress (the recogniser). */
    @JvmField
    var stopListening: (() -> Unit)? = null


    /**
     * What ends with the session ([stop]): its listening turn and its notification
     * (VoiceSessionService); MainViewModel.beginConversation sets it.
     */
    @JvmField
    var ended: (() -> Unit)? = null

    /** Switches the session to hold-to-talk (settings listenMode HOLD). */
    @JvmField
    var useHoldToTalk: (() -> Unit)? = null

    /** Replaces the state with [change] of it. */
    fun update(change: (SessionUiState) -> SessionUiState) {
        uiState.value = change(uiState.value)
    }

    /** The session pauses: no listening until a button resumes it. */
    fun pause() {
        stopListening?.invoke()
        update { it.with(orb = OrbState.PAUSED, talking = false) }
    }

    /** Says the assistant's last reply again. */
    fun replayLastAI() {
        uiState.value.bubbles.lastOrNull { !it.fromUser }?.let { say?.invoke(it.text) }
    }

    /** "Responder": the message on screen is answered, as "responder" said does (the session asks what to say). */
    fun startReply() {
        answer?.invoke("responder")
    }

    /** "Próxima": the session's reading goes on to the next message, as "próxima" said does. */
    fun triggerNextMessage() {
        answer?.invoke("próxima")
    }

    /** The draft card's "Cancelar": the session's question is answered "não" (the draft is dropped, and said so). */
    fun cancelReply() {
        answer?.invoke("não")
    }

    /** The draft card's "Enviar": the session's question is answered "sim" (the reply goes out). */
    fun confirmReply() {
        answer?.invoke("sim")
    }

    /** Answers the session's question as if it was said; MainViewModel.beginConversation sets it. */
    @JvmField
    var answer: ((String) -> Unit)? = null

    /** The delivery notice was seen. */
    fun dismissDeliveryStatus() {
        update { it.with(lastOutcome = null, lastOutcomeName = null) }
    }

    /** The noise hint was dismissed. */
    fun dismissNoiseHint() {
        update { it.with(suggestManual = false) }
    }

    /** "Segurar para falar" from the noise hint. */
    fun enableHoldToTalk() {
        useHoldToTalk?.invoke()
        dismissNoiseHint()
    }

    /** The hold-to-talk button is pressed: listen while it is held. */
    fun startHolding() {
        channels.input.isHolding.value = true
        listen?.invoke()
    }

    /** Released: what was said so far is the request (the listening ends with the hold). */
    fun stopHolding() {
        channels.input.isHolding.value = false
    }

    /** The press was cancelled. */
    fun cancelHolding() {
        channels.input.isHolding.value = false
        stopListening?.invoke()
        // The turn it cancelled does not put the session back at rest.
        update { it.with(orb = OrbState.IDLE, talking = false) }
    }

    // The app the AI command fallback (CommandWithTimeout) asks through.

    /** The app's services; MainViewModel.beginConversation sets it. */
    lateinit var app: AppContainer

    // The steps the first commit's frames run (VoiceSessionController is this class: its run's lambdas take it).

    /** How the screens the session asks for open (MainViewModel: over Home, as goHome opens it). */
    @JvmField
    var open: ((AppRoute) -> Unit)? = null

    /**
     * Opens [request]'s screen (VoiceSessionOpenScreenContinuation is this function's frame): on the main thread,
     * where navigation is, also when the session's step runs elsewhere.
     */
    suspend fun openScreen(request: ScreenRequest) {
        withContext(Dispatchers.Main.immediate) { open?.invoke(request.route) }
    }

    /** The turn under way, to cancel (ToggleAction kind 0): its cancellation stops the listening turn in progress. */
    fun active(): android.os.CancellationSignal =
        android.os.CancellationSignal().apply { setOnCancelListener { stopListening?.invoke() } }

    /** Cancels the turn under way (its listening, as [active]'s cancellation does), before another takes its place (ReportSelectionAction). */
    fun cancel() {
        stopListening?.invoke()
    }

    /**
     * Runs [turn], the session's next step ([SessionTextAction]: a choice tapped, taken as the user's answer);
     * [interrupt]: what the app is saying stops first, the turn being the user's (as a press of hold to talk cuts it).
     */
    fun launch(interrupt: Boolean, turn: () -> Any?) {
        if (interrupt && ::app.isInitialized) app.tts.stop()
        turn()
    }

    /** The session's inputs: [SessionChannels.input] is the talk button's presses (AppContainer.voiceHold). */
    @JvmField
    val channels = SessionChannels()

    /** Counts the session's listening turns: a turn resting for the button's press (listenManualPressedCoroutine) ends when a newer one starts. */
    @JvmField
    val listenGeneration: MutableStateFlow<Long> = MutableStateFlow(0L)

    /** The assistant's dialog the session runs (MainViewModel.assistantFlow; beginConversation sets it). */
    lateinit var flow: AssistantFlow

    /** What the session's steps hand on to be done off its turns ([SessionActions.actions]). */
    @JvmField
    val start = SessionActions()

    // The session closed by the first commit's merged action (ActionInvoker3's default case).

    /** Set as the session is closed ([session] closed, ActionInvoker3's default case). */
    @JvmField
    var closed = false

    /** The session as one thing to close: closing it ends it ([stop]). */
    @JvmField
    val session = SessionHandle(this)
}

/** The voice session as one thing to close ([Conversation.session]). */
class SessionHandle(private val conversation: Conversation) {
    /** Ends the session ([Conversation.stop]). */
    fun close() = conversation.stop()
}

/**
 * The session's queue of confirmed deletions: VoiceSessionRunNext offers a note's id, and AppContainer deletes the
 * notes that come out of it, off the main thread, in the order they were confirmed.
 */
class SessionActions {
    @JvmField
    val actions: Channel<Long> = Channel(Channel.UNLIMITED)
}

/** The voice session's inputs. */
class SessionChannels {
    /** Hold or tap to talk's presses (AppContainer.voiceHold, which MainViewModel.beginConversation sets). */
    @JvmField
    var input: VoiceHoldStore = VoiceHoldStore()
}

/** A screen the voice session opens ([Conversation.openScreen]). */
class ScreenRequest(@JvmField val route: AppRoute)

/** This state with the given fields changed (the rest kept). */
fun SessionUiState.with(
    active: Boolean = this.active,
    orb: OrbState = this.orb,
    partialText: String = this.partialText,
    bubbles: List<Bubble> = this.bubbles,
    current: ReadingGroup? = this.current,
    draft: PendingRequest? = this.draft,
    lastOutcome: LastOutcome? = this.lastOutcome,
    lastOutcomeName: String? = this.lastOutcomeName,
    notice: String? = this.notice,
    mode: ConversationStep = this.mode,
    talking: Boolean = this.talking,
    suggestManual: Boolean = this.suggestManual,
    highlight: HighlightInfo? = this.highlight,
    choices: List<Choice> = this.choices,
): SessionUiState = SessionUiState(
    active, orb, partialText, bubbles, current, draft, fraud, lastOutcome, lastOutcomeName, notice, mode,
    waitingTalk, talking, suggestManual, highlight, choices,
)
