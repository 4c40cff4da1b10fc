/*
 * Draws the voice parts of the screen: a caption of what is being spoken with the current word
 * picked out, a panel shown while the microphone listens, and the large talk button.
 * TranscriptDisplay and buildHighlightedText both split spoken text with WordTokenizer and find
 * the current word from the start offset of a SpeechProgress. rememberSpokenProgress supplies that
 * progress from the container's spokenProgress flow. ListeningStatus and TalkButton pass user
 * actions back to MainViewModel or to caller callbacks, and TalkButton takes its listening flag
 * from its caller. The two highlight colours at the end are shared by the caption and the
 * highlighted text.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import java.util.regex.Pattern
import kotlin.math.min

/**
 * Shows one chunk of the spoken text as a centred caption, each word coloured by where it lies
 * relative to the current word. It draws nothing when captions are off, when there is no progress,
 * or when the word list comes out empty.
 */
@Composable
fun TranscriptDisplay(
    vm: MainViewModel,
    modifier: Modifier = Modifier
) {
    val settings by vm.container.settings.settingsFlow.collectAsState()
    if (!settings.showCaptions) return
    // rememberSpokenProgress returns null when there is nothing to show, and the caption then
    // leaves the composition.
    val progress = rememberSpokenProgress(vm) ?: return
    // Keyed on progress, so tokenizing and chunking run again only when the progress value
    // changes, not on every recomposition.
    val words: List<TranscriptWord> = remember(progress) {
        val text = progress.text
        val start = progress.start
        val tokens = WordTokenizer.wordRegex.findAll(text)
            .map { WordTokenizer.Word(it.value, it.range.first, it.range.last) }
            .toList()
        if (tokens.isEmpty()) {
            emptyList()
        } else if (start >= 0 && progress.end > start && start < text.length) {
            val current = WordTokenizer.indexOfWordAt(start, tokens)
            // Cut the words into chunks, preferring a break word 8 to 14 words in,
            // else 11 words in, and never leaving one or two words alone at the end.
            val chunks = ArrayList<IntRange>()
            // first is the index of the first word of the next chunk. Each pass adds one chunk and
            // moves past its end, so the loop stops after the last word.
            var first = 0
            while (first < tokens.size) {
                val last = tokens.size - 1
                val searchEnd = min(last, first + 14)
                // The break word search covers indices first+8 to first+14, clipped to the last
                // word. Near the end this range can be empty, so the fallback of first+11 applies.
                var breakAt = (first + 8..searchEnd).firstOrNull { index ->
                    index in first until tokens.size &&
                        WordTokenizer.breakRegex.containsMatchIn(tokens[index].text)
                } ?: -1
                if (breakAt < 0) {
                    breakAt = min(last, first + 11)
                }
                // One or two words left after breakAt join this chunk. With 13 words and no break
                // word, breakAt is 11 and last - breakAt is 1, so there is one chunk, 0..12. With
                // 20 words there are two chunks: 0..11, then 12..19.
                val chunkEnd = if (last - breakAt in 1..2) last else breakAt
                chunks.add(first..chunkEnd)
                first = chunkEnd + 1
            }
            // Only the chunk holding the current word is shown. If current lies in no chunk, the
            // list is empty and nothing is drawn.
            val chunk = chunks.firstOrNull { current in it }
            chunk?.map { index ->
                TranscriptWord(
                    tokens[index].text,
                    when {
                        // The state is set by index alone: words before the current one are spoken
                        // and words after it are upcoming.
                        index < current -> WordState.SPOKEN
                        index == current -> WordState.CURRENT
                        else -> WordState.UPCOMING
                    }
                )
            } ?: emptyList()
        } else {
            // With no usable position, the first 30 words are shown plain, and an ellipsis word is
            // added when more were cut off.
            val plain = tokens.take(30).map { TranscriptWord(it.text, WordState.PLAIN) }
            if (tokens.size > 30) {
                plain + TranscriptWord("\u2026", WordState.PLAIN)
            } else {
                plain
            }
        }
    }
    if (words.isEmpty()) return
    // Words are joined with exactly one space each, so the spacing is rebuilt rather than copied
    // from the source text.
    val transcript = buildAnnotatedString {
        words.forEachIndexed { index, word ->
            if (index > 0) append(' ')
            // Spoken and plain words look the same. The current word is bold on the highlight
            // colour, and upcoming words are faded to 45% alpha.
            val style = when (word.state) {
                WordState.SPOKEN -> SpanStyle(color = AppColors.TextPrimary)
                WordState.CURRENT -> SpanStyle(
                    color = highlightTextColor,
                    fontWeight = FontWeight.Bold,
                    background = highlightColor
                )
                WordState.UPCOMING -> SpanStyle(color = AppColors.TextPrimary.copy(alpha = 0.45f))
                WordState.PLAIN -> SpanStyle(color = AppColors.TextPrimary)
            }
            withStyle(style) {
                append(word.text)
            }
        }
    }
    // clearAndSetSemantics with an empty block hides the caption and its text from accessibility
    // services.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.CardBackground, RoundedCornerShape(18.dp))
            .border(2.dp, AppColors.Accent, RoundedCornerShape(18.dp))
            .padding(horizontal = 14.dp, vertical = 10.dp)
            .clearAndSetSemantics { }
    ) {
        Text(
            text = transcript,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall.copy(
                fontSize = responsiveSize(24f),
                lineHeight = responsiveSize(34f)
            )
        )
    }
}

/**
 * Shown only while voiceHold reports listening. It shows the recognizer's live transcript in
 * quotes, up to four lines and only when it isn't blank, and offers two ways out: the done card
 * calls onDoneSpeaking and Cancelar calls onCancelListening.
 */
@Composable
fun ListeningStatus(
    vm: MainViewModel,
    modifier: Modifier = Modifier
) {
    val container = vm.container
    val listening by container.voiceHold.isListening.collectAsState()
    if (!listening) return
    val heard by container.recognizer.transcript.collectAsState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.CardBackground, RoundedCornerShape(12))
            .border(2.dp, AppColors.Primary, RoundedCornerShape(12))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            "Estou ouvindo. Pode falar.",
            color = AppColors.Title,
            style = MaterialTheme.typography.titleLarge
        )
        if (heard.isNotBlank()) {
            Text(
                "\u201c$heard\u201d",
                color = AppColors.TextPrimary,
                maxLines = 4,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = responsiveSize(20f))
            )
        }
        ActionCard(
            title = "Terminei de falar",
            icon = 2131165303,
            onClick = vm::onDoneSpeaking,
            color = AppColors.Success,
            minHeight = 80
        )
        TextButton(
            onClick = vm::onCancelListening,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Cancelar")
        }
    }
}

/**
 * A single large button whose label, hint line, colour and gesture depend on mode and listening.
 * It pulses while anyoneWatching is true and it isn't listening.
 */
@Composable
fun TalkButton(
    mode: ListenMode,
    listening: Boolean,
    anyoneWatching: Boolean,
    onTap: () -> Unit,
    onPress: () -> Unit,
    onRelease: () -> Unit,
    modifier: Modifier = Modifier,
    minHeight: Int = 96
) {
    val haptic = LocalHapticFeedback.current
    // The callbacks are wrapped because pointerInput is keyed only on mode. Reading .value calls
    // the latest lambdas without restarting gesture detection when the caller passes new ones.
    val currentOnTap = rememberUpdatedState(onTap)
    val currentOnPress = rememberUpdatedState(onPress)
    val currentOnRelease = rememberUpdatedState(onRelease)
    // The scale goes from 1 to 1.04 and back, 700 ms each way. Otherwise it stays fixed at 1.
    val scale = if (anyoneWatching && !listening) {
        val transition = rememberInfiniteTransition("talk")
        transition.animateFloat(
            initialValue = 1f,
            targetValue = 1.04f,
            animationSpec = infiniteRepeatable(tween(700), RepeatMode.Reverse),
            label = "talkPulse"
        ).value
    } else {
        1f
    }
    val label = when {
        mode == ListenMode.TAP && listening -> "Toque quando terminar"
        mode == ListenMode.TAP -> "Toque e fale"
        listening -> "Ouvindo… solte quando terminar"
        else -> "Segure e fale"
    }
    // The hint line is dropped while listening.
    val note = when {
        listening -> null
        mode == ListenMode.TAP -> "Eu só escuto depois do toque"
        else -> "Eu só escuto enquanto você segura"
    }
    val color = if (listening) AppColors.Listen else AppColors.Primary
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = minHeight.dp)
            .scale(scale)
            .background(color, RoundedCornerShape(28.dp))
            .semantics {
                // A screen-reader activation calls onRelease in both modes, the same callback a
                // tap runs in TAP mode.
                // The first commit's semantics (VoiceToggleSemantics): a button, described and its click
                // labelled as listening or not ("Falar com o assistente", "falar"; "Ouvindo. Toque para terminar.", "terminar").
                VoiceToggleSemantics(listening, currentOnRelease).invoke(this)
            }
            .pointerInput(mode) {
                // pointerInput restarts when mode changes, so the detector switches between tap
                // handling and hold handling.
                if (mode == ListenMode.TAP) {
                    // In TAP mode each tap gives a haptic pulse and calls onRelease, whether or
                    // not listening is already true.
                    detectTapGestures(onTap = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        currentOnRelease.value()
                    })
                } else {
                    // Hold to talk: start on press, finish once the finger is lifted or the gesture is cancelled
                    detectTapGestures(onPress = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        currentOnTap.value()
                        try {
                            // This suspends until the finger lifts or the gesture is cancelled.
                            // The finally block runs onPress in both cases, and also if this
                            // coroutine is cancelled, so every press that called onTap gets its
                            // end call.
                            tryAwaitRelease()
                        } finally {
                            currentOnPress.value()
                        }
                    })
                }
            }
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // drawable resource ids for the listening and idle icons
        Icon(
            painter = painterResource(if (listening) 2131165350 else 2131165338),
            contentDescription = null,
            modifier = Modifier.size(44.dp),
            tint = Color.White
        )
        Spacer(Modifier.width(16.dp))
        // The column takes the remaining width, so long labels wrap inside the button beside the
        // icon.
        Column(Modifier.weight(1f)) {
            Text(
                label,
                color = Color.White,
                style = MaterialTheme.typography.headlineSmall
            )
            if (note != null) {
                Text(
                    note,
                    color = Color.White.copy(alpha = 0.92f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Highlights the word of [progress] that is being spoken inside [text] and dims the text after it.
 * Returns the plain text when that word can't be found.
 */
fun buildHighlightedText(
    text: String,
    progress: SpeechProgress?
): AnnotatedString {
    if (progress != null) {
        val start = progress.start
        val spoken = progress.text
        var range: IntRange? = null
        // Only a position inside non-blank spoken text is searched. Any other progress leaves
        // range null and falls through to the plain result.
        if (start >= 0 && progress.end > start && start < spoken.length && !spoken.isBlank()) {
            val tokens = WordTokenizer.wordRegex.findAll(spoken)
                .map { WordTokenizer.Word(it.value, it.range.first, it.range.last) }
                .toList()
            val current = WordTokenizer.indexOfWordAt(start, tokens)
            if (current >= 0) {
                val word = tokens[current]
                // offset maps the word from spoken into text. For example, with text "Olá. Bom
                // dia", spoken "Bom dia" and current word "dia" at 4..6, the offset is 5 and the
                // range becomes 9..11.
                val offset = text.indexOf(spoken)
                if (offset >= 0) {
                    // word.end comes from range.last, so it is inclusive, like IntRange's last;
                    // this is why the substrings below use range.last + 1.
                    range = (word.start + offset)..(offset + word.end)
                } else if (current <= 60) {
                    // Locate the word by matching the words before it in order
                    val prefix = tokens.take(current).joinToString("") { Pattern.quote(it.text) + "\\W*" }
                    val pattern = prefix + "(" + Pattern.quote(word.text) + ")"
                    // find returns the first match anywhere in text. Any exception while compiling
                    // or matching becomes null, which leaves the text plain.
                    val match = runCatching { Regex(pattern).find(text) }.getOrNull()
                    if (match != null) {
                        // Group 1 is the current word alone, without the words before it.
                        val group = match.groups[1]
                        if (group != null) {
                            range = group.range
                        }
                    }
                }
            }
        }
        if (range != null) {
            return buildAnnotatedString {
                // The text is built in three parts: the part before the word unstyled, the word in
                // the highlight style, and the rest faded to 55% alpha.
                append(text.substring(0, range.first))

                withStyle(
                    SpanStyle(
                        color = highlightTextColor,
                        fontWeight = FontWeight.Bold,
                        background = highlightColor
                    )
                ) {
                    append(text.substring(range.first, range.last + 1))
                }

                withStyle(
                    SpanStyle(
                        color = AppColors.TextPrimary.copy(alpha = 0.55f)
                    )
                ) {
                    append(text.substring(range.last + 1))
                }
            }
        }
    }
    // Reached when progress is null or the word couldn't be placed in text.
    return AnnotatedString(text)
}

/**
 * Returns shown, a state kept across recompositions and written by StickyCaptionDelay, rather than
 * the raw flow value.
 */
@Composable
fun rememberSpokenProgress(vm: MainViewModel): SpeechProgress? {
    val progress = vm.container.spokenProgress.collectAsState()
    val shown = remember { mutableStateOf<SpeechProgress?>(null) }
    // A null (the voice stopped, or goes on to its next piece) clears the caption only 700 ms later
    // (StickyCaptionDelay); a new value within them takes its place at once.
    LaunchedEffect(progress.value) {
        // The effect is keyed on progress.value, so each new value cancels the run still going for
        // the previous value and starts a new one.
        StickyCaptionDelay(progress, shown).run()
    }
    return shown.value
}

/**
 * Used by both TranscriptDisplay and buildHighlightedText for the current word: this is the
 * background, and the next line is the text colour.
 */
val highlightColor = Color(0xFFFFD84D)
val highlightTextColor = Color(0xFF101010)
