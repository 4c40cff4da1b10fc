package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// What the conversation screen (ConversationScreenKt) reads, under the names it uses.

/** "Segurar para falar" or "Tocar para falar": the microphone listens only for the button's turn (held, or from tap to tap). */
val AppSettings.holdToTalk: Boolean get() = listenMode != ListenMode.AUTO

/** Whether the app speaks at all (not in silent mode). */
val AppSettings.voiceEnabled: Boolean get() = !silent

/** The session is running. */
val SessionUiState.isActive: Boolean get() = active

/** The session's step. */
val SessionUiState.step: ConversationStep get() = mode

/** The conversation being read to the user. */
val SessionUiState.currentMessage: ReadingGroup? get() = current

/** The reply waiting for confirmation. */
val SessionUiState.replyDraft: PendingRequest? get() = draft

/** The voice orb's phase. */
val SessionUiState.voiceState: OrbState get() = orb

/** The line under the bubbles (what is being heard, or a notice). */
val SessionUiState.statusText: String? get() = notice ?: partialText.takeIf { it.isNotBlank() }

/** The noise hint: listening without hold-to-talk where too much was heard. */
val SessionUiState.isRecording: Boolean get() = suggestManual

/** The recogniser is listening. */
val SessionUiState.isListening: Boolean get() = talking

/** A choice the session asks about (the highlighted one). */
val SessionUiState.pendingChoice: HighlightInfo? get() = highlight

/** The options offered for [pendingChoice]. */
val SessionUiState.choiceOptions: List<Choice> get() = choices

/** How the last sent reply was delivered. */
val SessionUiState.deliveryStatus: LastOutcome? get() = lastOutcome

/** Whom the last sent reply went to. */
val SessionUiState.deliveryRecipient: String? get() = lastOutcomeName

/** How a sent reply reached WhatsApp (the session's LastOutcome). */
typealias DeliveryStatus = LastOutcome

/** A chat bubble of the conversation. */
typealias ConversationUiBubble = Bubble

/** The conversation's title (the contact or group name). */
val ReadingGroup.senderName: String get() = conversationTitle

/** The conversation's key. */
val ReadingGroup.chatKey: String get() = conversationKey

/** The contact's shown name. */
val ContactInfo.displayName: String get() = name

/** Finds the phone contact whose name matches a sender's name (accents and case ignored). */
class ContactMatcher(private val contacts: List<ContactInfo>) {
    /** The contact named [senderName], or null. */
    fun match(senderName: String): ContactInfo? {
        val wanted = TextSimilarity.normalizeText(senderName)
        return contacts.firstOrNull { TextSimilarity.normalizeText(it.name) == wanted }
    }
}

/** A dialog the app shows over any screen. */
sealed class AppDialog {
    /** A message that looks like a scam, with its assessment. */
    data class FraudWarning(@JvmField val analysis: FraudAssessment) : AppDialog()
}

/** Card and text colours of the conversation screen (the app palette). */
val CardSurface = Color(0xFFFFFFFF)
/** Titles. */
val TextStrong = Color(0xFF0B2545)
/** Body text. */
val TextBody = Color(0xFF263238)
/** The reply draft's panel. */
val ReplySurface = Color(0xFFE3F4E6)
/** The scam warning's dialog. */
val WarningSurface = Color(0xFFFFF3D6)
/** Buttons: blue, green, grey, red. */
val SoftBlue = Color(0xFF1F4E8C)
val SoftGreen = Color(0xFF2E7D32)
val SoftGray = Color(0xFF546E7A)
val SoftRed = Color(0xFFC62828)

/** [roundedPanel] with its radius and padding in dp. */
fun roundedPanel(radius: Dp, modifier: Modifier, color: Color, padding: Dp): Modifier =
    roundedPanel(radius.value, modifier, color, padding.value)

/** A contact's photo, or their initials (ContactCard, which reads a file): a phone-book photo is a content Uri (ContactReader). */
@Composable
fun ContactAvatar(name: String, photoUri: String?, size: Int) {
    val context = LocalContext.current
    val photo = remember(photoUri) { photoUri?.takeIf { "://" in it }?.let { ThumbnailDecodeTask(context, it).run() } }
    if (photo == null) ContactCard(name, photoUri, size)
    else Image(photo, null, Modifier.size(size.dp).clip(CircleShape), contentScale = ContentScale.Crop)
}

/** What a tap on the assistant's last bubble does: say it again. */
@Composable
fun rememberSpeechListener(viewModel: MainViewModel): () -> Unit =
    remember(viewModel) { { viewModel.container.conversation.replayLastAI() } }

/** One bubble: the user's words on the right in blue, the assistant's on the left; [onSpeak] makes it tappable. */
@Composable
fun ChatMessageBubble(fromUser: Boolean, text: String, onSpeak: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = if (fromUser) androidx.compose.foundation.layout.Arrangement.End else androidx.compose.foundation.layout.Arrangement.Start) {
        val panel = roundedPanel(18.dp, Modifier, if (fromUser) CardSelected else CardSurface, 12.dp)
        Box(if (onSpeak != null) panel.pointerInput(onSpeak) { detectTapGestures { onSpeak() } } else panel) {
            Text(text, color = TextBody, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

/** The voice orb: a circle whose colour and label say whether the assistant listens, thinks or speaks. */
@Composable
fun VoiceIndicator(state: OrbState, modifier: Modifier, size: Int) {
    val (color, label) = when (state) {
        OrbState.LISTENING -> SoftGreen to "Ouvindo"
        OrbState.THINKING -> SoftGray to "Pensando"
        OrbState.SPEAKING -> SoftBlue to "Falando"
        OrbState.PAUSED -> SoftGray to "Pausado"
        OrbState.IDLE -> CardSelected to ""
    }
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(size.dp).background(color, CircleShape))
        if (label.isNotEmpty()) Text(label, color = TextStrong)
    }
}

/**
 * Command.ShowOnPhoto (SessionUiState.highlight): the kept object's photo with the place of the
 * answer's button pulsing in yellow, and "É aqui" beside the place itself (PulseComposables).
 */
@Composable
fun ShowPlace(viewModel: MainViewModel, highlight: HighlightInfo) {
    val box = highlight.item.region ?: return
    val photo = PulseComposables.rememberPulseState(viewModel, highlight.note.id, box.photoIndex, 0L, currentComposer, 0, 8)
    if (photo != null) key(photo) {
        PulseComposables.showLocationHint(photo, box, "Foto de ${highlight.note.title}", 280, null, currentComposer, 0, 0x10)
    }
}
