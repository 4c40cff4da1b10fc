package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// The pieces the saved screens (SavedScreens.kt) are built of.

/** "Ouvir", "Abrir": what plays or opens. */
val PlayColor = Color(0xFF2E7D32)

/** "Editar", "Falar o texto", the favourite star: what changes a note. */
val HighlightColor = Color(0xFFB26A00)

/** A note about the AI voice kept with a note. */
val InfoColor = PrimaryColor

/** "Gravar a voz da IA": what uses the AI. */
val AiColor = Color(0xFF6A1B9A)

/** The warning that passwords and codes are not kept. */
val NoticeColor = Color(0xFF8D4A00)

/** "Perguntar": a question about a saved object. */
val AskColor = Color(0xFF00838F)

/** A numbered step's title in a form ("1. Nome"): [SectionTitle]. */
@Composable
fun Caption(text: String) {
    SectionTitle(text)
}

/** A text field with a border, the app's large text, and its [placeholder] while empty. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    placeholder: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    minLines: Int = 1,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        placeholder = placeholder,
        singleLine = singleLine,
        minLines = minLines,
    )
}

/** The microphone beside a field: dictates into it; while [listening], a tap stops. */
@Composable
fun MicButton(listening: Boolean, onClick: () -> Unit) {
    val label = if (listening) "Parar de ouvir" else "Falar"
    Box(
        Modifier.size(56.dp).clip(CircleShape)
            .background(if (listening) DangerColor else HighlightColor)
            .semantics { contentDescription = label }
            .clickable(onClickLabel = label, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painterResource(2131165338), null, Modifier.size(32.dp), tint = Color.White)
    }
}

/** [ControlButton] as the Kotlin screens call it, naming the button's colour [color] (its containerColor). */
@Composable
fun ControlButton(label: String, icon: Int, onClick: () -> Unit, modifier: Modifier, color: Color) {
    ControlButton(label = label, icon = icon, onClick = onClick, modifier = modifier, containerColor = color)
}

/** Under a note whose AI voice is playing: a moving bar and what plays ([progress]'s parts when known). */
@Composable
fun PlaybackBar(progress: VoiceProgress) {
    val label = if (progress.total > 0) "Tocando a voz da IA: parte ${progress.index + 1} de ${progress.total}"
    else "Tocando a voz da IA"
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        LinearProgressIndicator(Modifier.fillMaxWidth(), color = PlayColor, trackColor = BubbleColor)
        Text(label, color = MutedColor, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The foot of a screen: talk to the assistant (the voice conversation) from here. */
@Composable
fun VoiceCommandBar(vm: MainViewModel, modifier: Modifier = Modifier) {
    ActionCard(
        title = "Falar com o assistente",
        icon = 2131165338,
        onClick = { vm.startConversation() },
        color = PrimaryColor,
        modifier = modifier.fillMaxWidth(),
        subtitle = "Toque e fale o que quer fazer",
        minHeight = 64,
    )
}

/**
 * The small photo of note [noteId] (NotePhotoLoader, compressed: the mini file, made once from
 * the first photo), loaded off the main thread; null until loaded or when it cannot be. Loaded
 * again when [photoPath] changes.
 */
@Composable
fun rememberNotePhoto(vm: MainViewModel, noteId: Long, photoPath: String?): ImageBitmap? {
    val state = remember(noteId, photoPath) { mutableStateOf<NoteImage?>(null) }
    LaunchedEffect(noteId, photoPath) { NotePhotoLoader(true, vm, noteId, 1).load(state) }
    return state.value
}
