@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import java.text.Normalizer

// Pieces of the component library that ComponentsKt.kt names (part of the same ComponentsKt facade,
// so the Java screens reach SubtitleText there too).

/** A panel: [modifier], clipped to corners of [radius] dp, filled with [color], [padding] dp inside. */
fun roundedPanel(radius: Float, modifier: Modifier, color: Color, padding: Float): Modifier =
    modifier
        .clip(RoundedCornerShape(radius.dp))
        .background(color)
        .padding(padding.dp)

/** [text] with the part in [range] (clamped to the text) in bold on light amber: what is being read now. */
fun highlightSpoken(text: String, range: SpokenRange): AnnotatedString {
    val start = range.start.coerceIn(0, text.length)
    val end = range.end.coerceIn(start, text.length)
    return buildAnnotatedString {
        append(text.substring(0, start))
        withStyle(SpanStyle(fontWeight = FontWeight.Bold, background = Color(0xFFFFF3D6))) {
            append(text.substring(start, end))
        }
        append(text.substring(end))
    }
}

/**
 * How far the natural voice is in what it reads ([GeminiSpeech.progress]): a bar and "Parte i de n"
 * while a text of several pieces is read; nothing otherwise. With [text] given, only while that
 * text is the one read.
 */
@Composable
fun PlaybackProgress(viewModel: MainViewModel, text: String?) {
    val progress = viewModel.container.voiceEngine().progress.collectAsState().value ?: return
    if (progress.total <= 0 || progress.index < 0) return
    if (text != null && progress.text != text) return
    val part = minOf(progress.index + 1, progress.total)
    val label = "Parte $part de ${progress.total}"
    Column(
        modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) { contentDescription = label },
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        LinearProgressIndicator(
            progress = { part.toFloat() / progress.total },
            modifier = Modifier.fillMaxWidth(),
            color = PrimaryColor,
            trackColor = BubbleColor,
        )
        Text(label, color = MutedColor, style = MaterialTheme.typography.bodyMedium)
    }
}

/** An explanatory paragraph under a screen's title, in [color] (the body colour unless given). */
@Composable
@JvmName("SubtitleText")
fun SubtitleText(text: String, color: Color = BodyTextColor, fontSize: TextUnit = TextUnit.Unspecified) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth(),
        color = color,
        fontSize = fontSize,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/**
 * A label as the spoken labels are looked up: lower case, without accents, every run of other
 * characters than letters and digits one space, trimmed ("Wi-Fi" gives "wi fi").
 */
fun normalizeKey(text: String): String =
    Normalizer.normalize(text, Normalizer.Form.NFD)
        .replace(Regex("\\p{M}+"), "")
        .lowercase()
        .replace(Regex("[^\\p{L}\\p{N}]+"), " ")
        .trim()

/**
 * What holding a control says instead of its own label, by the label's [normalizeKey] (with "wi fi"
 * written "wi-fi"): the controls whose label alone doesn't say what they do, wherever that label is
 * ("Pausar" is not: a reminder's pauses the reminder, the reading controls' the voice).
 */
val spokenLabelOverrides: Map<String, String> = mapOf(
    "wi-fi" to "Wi-Fi. Abre o Wi-Fi do celular.",
    "parar" to "Parar. Interrompe a fala do assistente.",
    "repetir" to "Repetir. Lê de novo desde o começo.",
)

// The voice picker's (VoicePickerContent) tip and each voice's two buttons.

/** A tip, in [color] (the tip colour unless given). */
@Composable
@JvmName("infoText")
fun infoText(text: String, color: Color = Color(0xFF8A5A00), fontSize: TextUnit = TextUnit.Unspecified) {
    Text(text, modifier = Modifier.fillMaxWidth(), color = color, fontSize = fontSize, style = MaterialTheme.typography.bodyMedium)
}

/** Two buttons side by side, sharing the width. */
@Composable
fun buttonRow(first: @Composable (Modifier) -> Unit, second: @Composable (Modifier) -> Unit) {
    androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        first(Modifier.weight(1f))
        second(Modifier.weight(1f))
    }
}
