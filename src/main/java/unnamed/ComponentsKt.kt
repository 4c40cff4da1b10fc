/*
 * Jetpack Compose building blocks for the app's screens: headings, action and control buttons, the
 * top bar, a pulsing status orb, contact avatars with a photo preview, chat bubbles and a layout
 * that adapts to screen width. ActionCard, LabeledIconItem, IconButton and ControlButton get both
 * their interaction source and their click handler from buildDialogState. That function reads
 * fallbackLocal so that holding a control speaks its label and cancels the click that follows.
 * TopBar reads primaryLocal for its home action, and text sizes pass through responsiveSize to cap
 * system font scaling. The lower-case functions at the end forward to the main components and take
 * colours as packed Longs, where 0L means the default.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package unnamed

import br.com.ixlavo.meescuta.R
import android.graphics.BitmapFactory
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

// Speaks a control's label when it is held down; null turns hold-to-hear off.
val fallbackLocal = staticCompositionLocalOf<((String) -> Unit)?> { null }

// Action of the home button shown in the top bar when no settings action is given.
val primaryLocal = staticCompositionLocalOf<(() -> Unit)?> { null }

/**
 * The heading semantics let screen reader users jump between sections; the uneven padding places
 * the caption closer to the content below it than to the content above.
 */
@Composable
fun caption(text: String) = Text(
    text = text,
    modifier = Modifier
        .padding(top = 16.dp, bottom = 6.dp)
        .semantics { heading() },
    color = TitleColor,
    style = MaterialTheme.typography.headlineSmall,
)

// Font size that grows with the system font scale only up to maxScale.
@Composable
fun responsiveSize(base: Float, maxScale: Float = 1.45f): TextUnit {
    // Compose multiplies an sp value by fontScale when it renders, so dividing by fontScale
    // cancels that and min() puts back at most maxScale. For example, base 24 with maxScale 1.3 at
    // fontScale 2.0 gives 1.3 × 24 / 2 = 15.6 sp, which renders like 31.2 at scale 1. At any
    // fontScale up to maxScale the result follows the system scale as usual.
    val fontScale = LocalDensity.current.fontScale
    return (min(fontScale, maxScale) * base / fontScale).sp
}

@Composable
fun PlaybackControls(
    viewModel: MainViewModel,
    modifier: Modifier = Modifier,
    onRepeat: (() -> Unit)? = null,
) {
    // Both flows are collected so that a change in either one recomposes the row; active is true
    // while the speaker is talking or the player is playing.
    val speaking = viewModel.assistant.speaker.isSpeaking.collectAsState()
    val playing = viewModel.assistant.player.isPlaying.collectAsState()
    val active = speaking.value || playing.value
    val paused = viewModel.isPaused.value
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        PlaybackProgress(viewModel, null)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The first slot is chosen by priority: paused shows Continue, then active shows
            // Pause, and only when neither holds and onRepeat is given does Repeat appear.
            // Otherwise the row holds Stop alone, which its weight stretches to the full width.
            if (paused) {
                ControlButton(
                    "Continuar", 2131165342, { viewModel.resume() }, Modifier.weight(1f), PrimaryColor,
                    minHeight = 68,
                )
            } else if (active) {
                ControlButton(
                    "Pausar", 2131165340, { viewModel.pause() }, Modifier.weight(1f), PrimaryDarkColor,
                    minHeight = 68,
                )
            } else if (onRepeat != null) {
                ControlButton(
                    "Repetir", 2131165343, onRepeat, Modifier.weight(1f), AccentColor,
                    minHeight = 68,
                )
            }
            // Stop is always present and always clickable; only its colour changes, muted when
            // nothing is playing and nothing is paused, danger red otherwise.
            ControlButton(
                "Parar", R.drawable.ic_stop, { viewModel.stop() }, Modifier.weight(1f),
                if (!active && !paused) MutedColor else DangerColor,
                minHeight = 68,
            )
        }
    }
}

@Composable
fun StopButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: String = "Parar",
) {
    // The fixed description becomes the content description, so a screen reader reads it even when
    // a different label is passed.
    ActionCard(
        title = label,
        icon = R.drawable.ic_stop,
        onClick = onClick,
        modifier = modifier,
        containerColor = DangerColor,
        minHeight = 72,
        description = "Parar. Interrompe a fala do assistente.",
    )
}

// Text that shrinks its font, down to minScale, until it fits; it is drawn only once it fits.
@Composable
fun TextChip(
    text: String,
    style: TextStyle,
    color: Color,
    minScale: Float = 0.6f,
) {
    // Both states are keyed on text, so new text starts again at full size and hidden, and is
    // fitted from scratch.
    val scale = remember(text) { mutableFloatStateOf(1f) }
    val ready = remember(text) { mutableStateOf(false) }
    // An em line height already scales with the font size, so only an sp line height is multiplied
    // by the scale.
    val lineHeight = style.lineHeight
    val scaledStyle = style.copy(
        fontSize = style.fontSize * scale.floatValue,
        lineHeight = if (lineHeight.isSp) lineHeight * scale.floatValue else lineHeight,
    )
    // Drawing is skipped until ready, so the oversized layouts tried along the way never appear on
    // screen.
    Text(
        text = text,
        modifier = Modifier.drawWithContent { if (ready.value) drawContent() },
        color = color,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && scale.floatValue > minScale) {
                // Each overflowing layout lowers the scale by 0.05 and recomposes. From 1.0 down
                // to the default 0.6, that is at most about eight steps: 0.95, 0.90 and so on down
                // to 0.6. Once the floor is reached, the next layout sets ready even if the text
                // still overflows.
                scale.floatValue = (scale.floatValue - 0.05f).coerceAtLeast(minScale)
            } else {
                ready.value = true
            }
        },
        style = scaledStyle,
    )
}

// Holding a control for three seconds speaks its label; the release after that does not click it.
@Composable
fun buildDialogState(
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
): Pair<MutableInteractionSource, () -> Unit> {
    // rememberUpdatedState lets the long-running effect below always use the current speaker, even
    // though the effect is started only once.
    val speak = rememberUpdatedState(fallbackLocal.current)
    val haptic = LocalHapticFeedback.current
    val interactionSource = remember { MutableInteractionSource() }
    val heard = remember { mutableStateOf(false) }
    // A spoken override is looked up by the normalised title, with "wi fi" rewritten to "wi-fi".
    // Without one, trailing dots and ellipses are trimmed and a non-blank subtitle is appended.
    // For example, title "Ligar…" with subtitle "Para a família." gives "Ligar. Para a família.".
    val spoken = spokenLabelOverrides[normalizeKey(title).replace("wi fi", "wi-fi").trim()]
        ?: run {
            val base = title.trim().trimEnd('.', '\u2026')
            val detail = subtitle?.trim()?.trimEnd('.')?.takeIf { !it.isBlank() }
            if (detail != null) "$base. $detail." else "$base."
        }
    val spokenText = rememberUpdatedState(spoken)
    val currentOnClick = rememberUpdatedState(onClick)
    // The key is a remembered source, so the collector runs once for the life of the composition.
    LaunchedEffect(interactionSource) {
        // collectLatest cancels the previous block when a new interaction arrives. A release or
        // cancel before three seconds therefore stops the delay, nothing is spoken, and heard
        // stays false.
        interactionSource.interactions.collectLatest { interaction ->
            if (interaction !is PressInteraction.Press) return@collectLatest
            heard.value = false
            // With no speaker provided, holding does nothing extra, and the release clicks as it
            // normally would.
            val speaker = speak.value ?: return@collectLatest
            delay(3000L)
            // heard is set before speaking so that the release which follows finds it true and is
            // swallowed.
            heard.value = true
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            speaker(spokenText.value)
        }
    }
    // The component calls this on release. After a spoken hold it only clears the flag, so the
    // next tap works. Otherwise it gives a light haptic and calls the latest onClick.
    val onPress: () -> Unit = {
        if (heard.value) {
            heard.value = false
        } else {
            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            currentOnClick.value()
        }
    }
    // Callers must give the interaction source and this handler to the same control; otherwise
    // press tracking and click suppression would follow different widgets.
    return Pair(interactionSource, onPress)
}

@Composable
@JvmName("ActionCard")
fun ActionCard(
    title: String,
    icon: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = PrimaryColor,
    contentColor: Color = Color.White,
    subtitle: String? = null,
    minHeight: Int = 84,
    description: String? = null,
    compact: Boolean = false,
) {
    // The title and subtitle double as the text spoken on a long hold.
    val (interactionSource, onPress) = buildDialogState(title, subtitle, onClick)
    val horizontalPadding = if (compact) 12.dp else 20.dp
    Button(
        onClick = onPress,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = minHeight.dp)
            .semantics { if (description != null) contentDescription = description },
        shape = RoundedCornerShape(26.dp),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
        elevation = ButtonDefaults.buttonElevation(),
        contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 14.dp),
        interactionSource = interactionSource,
    ) {
        // The icon and its spacer appear together, so without an icon the text starts right at the
        // padding.
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = contentColor,
            )
            Spacer(modifier = Modifier.width(14.dp))
        }
        // The weight makes the text take the width left after the icon and wrap inside it.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = contentColor, fontWeight = FontWeight.Bold)
            if (subtitle != null) Text(text = subtitle, color = contentColor)
        }
    }
}

@Composable
fun TopBar(
    title: String,
    onConfigure: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
) {
    // The home action comes from the composition local. It is used only on screens with a back
    // button and no settings action.
    val onHome = primaryLocal.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(listOf(PrimaryDarkColor, PrimaryColor)),
                shape = RoundedCornerShape(3),
            )
            .padding(horizontal = 14.dp, vertical = 12.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a back action the bar shows back, the title and one trailing button, where
            // settings takes precedence over home. Without one it shows the branded header
            // instead.
            if (onBack != null) {
                IconButton(
                    icon = R.drawable.ic_arrow_back,
                    description = "Voltar",
                    onClick = onBack,
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The weight and the two-line ellipsis keep a long title from pushing the buttons
                // out of the bar.
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .semantics { heading() },
                    color = Color.White,
                    fontSize = responsiveSize(24f, 1.3f),
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                if (onConfigure != null) {
                    Spacer(modifier = Modifier.width(8.dp))
                    IconButton(
                        icon = R.drawable.ic_settings,
                        description = "Configurações",
                        onClick = onConfigure,
                    )
                } else if (onHome != null) {
                    Spacer(modifier = Modifier.width(8.dp))
                    IconButton(
                        icon = 2131165309,
                        description = "Início",
                        onClick = onHome,
                    )
                }
            } else {
                // In the branded header the title becomes a smaller subtitle under the fixed app
                // name, and the home button is never shown.
                Image(
                    painter = painterResource(2131165315),
                    contentDescription = null,
                    modifier = Modifier.size(52.dp),
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Voz Mira",
                        modifier = Modifier.semantics { heading() },
                        color = Color.White,
                        fontSize = responsiveSize(34f, 1.25f),
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = title,
                        color = Color.White.copy(alpha = 0.92f),
                        fontSize = responsiveSize(14f, 1.4f),
                        maxLines = 2,
                    )
                }
                if (onConfigure != null) {
                    IconButton(
                        icon = R.drawable.ic_settings,
                        description = "Configurações",
                        onClick = onConfigure,
                    )
                }
            }
        }
    }
}

@Composable
fun OrbStatus(
    phase: OrbPhase,
    modifier: Modifier,
    size: Int = 150,
) {
    val transition = rememberInfiniteTransition(label = "orb")
    // pulse rises linearly from 0 to 1 every 1400 ms and then restarts. It runs in every phase,
    // including idle.
    val pulse = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1400, easing = LinearEasing), RepeatMode.Restart),
        label = "phase",
    )
    // Both whens cover every OrbPhase with no else branch, so adding a phase will not compile
    // until it has a label and a help text.
    val label = when (phase) {
        OrbPhase.IDLE -> "Aguardando"
        OrbPhase.LISTENING -> "Ouvindo"
        OrbPhase.THINKING -> "Pensando"
        OrbPhase.SPEAKING -> "Falando"
        OrbPhase.PAUSED -> "Pausado"
    }
    val help = when (phase) {
        OrbPhase.IDLE -> "Toque em Conversar para falar comigo"
        OrbPhase.LISTENING -> "Pode falar agora"
        OrbPhase.THINKING -> "Só um instante"
        OrbPhase.SPEAKING -> "Toque em Parar para interromper"
        OrbPhase.PAUSED -> "Use os botões para continuar"
    }
    // Merging descendants with the label as description makes a screen reader read the orb as a
    // single phase name.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { contentDescription = label },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Canvas(modifier = Modifier.size(size.dp)) {
            // The radius swings between 85% and 100% of half the smaller side, then snaps back
            // when the cycle restarts. At size 150 dp that is 63.75 to 75 dp.
            val radius = this.size.minDimension / 2f
            drawCircle(color = PrimaryColor, radius = radius * (0.85f + 0.15f * pulse.value))
        }
        Text(text = label, color = TitleColor, style = MaterialTheme.typography.headlineSmall)
        Text(
            text = help,
            color = MutedColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun PhotoPreviewDialog(path: String, title: String, onDismiss: () -> Unit) {
    // The failed flag is keyed on path, so a new photo starts out in the loading state.
    val failed = remember(path) { mutableStateOf(false) }
    // produceState restarts when path changes and decodes on the IO dispatcher, keeping file reads
    // off the main thread.
    val bitmap = produceState<ImageBitmap?>(initialValue = null, path) {
        val bmp = withContext(Dispatchers.IO) {
            try {
                // The first pass only reads the image size; it allocates no pixels.
                val opts =
                    android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
                android.graphics.BitmapFactory.decodeFile(path, opts)
                // The sample size doubles until the longer side divided by it is at most 2048. For
                // 4000×3000 that gives sample 2 and a 2000×1500 bitmap. For an unreadable file the
                // bounds are not positive, the loop does not run, and the decode returns null.
                var sample = 1
                while (max(
                        opts.outWidth,
                        opts.outHeight
                    ) / sample > 2048
                ) sample *= 2
                val final = android.graphics.BitmapFactory.Options().apply { inSampleSize = sample }
                android.graphics.BitmapFactory.decodeFile(path, final)?.asImageBitmap()
            } catch (_: Throwable) {
                null
            }
        }
        value = bmp
        failed.value = bmp == null
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("Fechar") }
        },
        title = { Text(text = title) },
        text = {
            val image = bitmap.value
            if (image != null) {
                Image(
                    bitmap = image,
                    contentDescription = title,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Fit,
                )
            } else if (failed.value) {
                Text(text = "Não foi possível abrir a foto.")
            } else {
                CircularProgressIndicator()
            }
        },
    )
}

@Composable
fun ContactCard(
    text: String,
    photoPath: String?,
    size: Int,
    large: Boolean = false,
) {
    // The preview can only open when large is set, because only then is the photo clickable.
    val openPhoto = remember(photoPath) { mutableStateOf(false) }
    if (openPhoto.value && photoPath != null) {
        PhotoPreviewDialog(path = photoPath, title = text, onDismiss = { openPhoto.value = false })
    }
    // The decode runs in composition at half size and is remembered per path. Any failure gives
    // null, and the initials are shown instead.
    val photo = remember(photoPath) {
        if (photoPath != null) {
            runCatching {
                val options = BitmapFactory.Options().apply { inSampleSize = 2 }
                BitmapFactory.decodeFile(photoPath, options)?.asImageBitmap()
            }.getOrNull()
        } else {
            null
        }
    }
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(BubbleColor),
        contentAlignment = Alignment.Center,
    ) {
        if (photo != null) {
            Image(
                bitmap = photo,
                contentDescription = if (large) "Ampliar foto de $text" else null,
                modifier = Modifier
                    .size(size.dp)
                    .then(if (large) Modifier.clickable { openPhoto.value = true } else Modifier),
                contentScale = ContentScale.Crop,
            )
        } else {
            // The initials are the first letters of the first two non-blank words, in upper case:
            // "maria da silva" gives "MD", and blank text gives "?". At size 60, the font is about
            // 23 sp.
            Text(
                text = text.split(' ').filter { !it.isBlank() }.take(2)
                    .joinToString("") { it.take(1).uppercase() }
                    .ifEmpty { "?" },
                color = TitleColor,
                fontSize = (size / 2.6).sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Composable
fun InfoPanel(
    text: String,
    backgroundColor: Color = BubbleColor,
    textColor: Color = BodyTextColor,
) {
    Box(modifier = roundedPanel(18f, Modifier.fillMaxWidth(), backgroundColor, 16f)) {
        Text(text = text, color = textColor, style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
@JvmName("LabeledIconItem")
fun LabeledIconItem(
    title: String,
    subtitle: String,
    icon: Int,
    containerColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Here the subtitle is part of both the spoken text and the content description: "title.
    // subtitle".
    val (interactionSource, onPress) = buildDialogState(title, subtitle, onClick)
    Card(
        onClick = onPress,
        modifier = modifier
            .heightIn(min = 140.dp)
            .semantics { contentDescription = "$title. $subtitle" },
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(),
        interactionSource = interactionSource,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Icon(painter = painterResource(icon), contentDescription = null, tint = contentColor)
            Text(text = title, color = contentColor, fontWeight = FontWeight.Bold)
            Text(text = subtitle, color = contentColor)
        }
    }
}

@Composable
@JvmName("IconButton")
fun IconButton(
    icon: Int,
    description: String,
    onClick: () -> Unit,
    tint: Color = Color.White,
) {
    // Held, it says its name and is not pressed (Home's tip), as the app's other buttons: the click below is the one this gives.
    val (interactionSource, onClick) = buildDialogState(description, null, onClick)
    // The clip keeps the inner button's ripple inside the circle, and the ring uses the tint at
    // 70% alpha.
    Box(
        modifier = Modifier
            .size(56.dp)
            .clip(CircleShape)
            .border(2.dp, tint.copy(alpha = 0.7f), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // This inner call has a click handler, modifier and content, so it matches the Material3
        // IconButton rather than this function. The outer Box draws the ring; the button
        // carries the description, so a screen reader reads one named button.
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(56.dp).semantics { contentDescription = description },
            interactionSource = interactionSource,
        ) {
            // The description is set on the button, so the icon gets none and is not read twice.
            Icon(painter = painterResource(id = icon), contentDescription = null, tint = tint)
        }
    }
}

@Composable
fun VoiceStatusRow(
    fromUser: Boolean,
    userText: String,
    spokenRange: SpokenRange? = null,
) {
    // User messages align to the end and assistant messages to the start. Each bubble is capped at
    // 330 dp and coloured by side.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (fromUser) Arrangement.End else Arrangement.Start,
    ) {
        Row(
            modifier = roundedPanel(
                20f,
                Modifier.widthIn(max = 330.dp),
                if (fromUser) BubbleColor else Color(0xFFECEFED),
                12f,
            ),
        ) {
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .clip(CircleShape)
                    .background(PrimaryDarkColor),
                contentAlignment = Alignment.Center,
            ) {
                // The avatar icon is chosen by side, and it is decorative, so the "Você" or
                // "Assistente" label names the speaker.
                Icon(
                    painter = painterResource(if (fromUser) 2131165338 else 2131165346),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = Color.White,
                )
            }
            Spacer(Modifier.width(10.dp))
            Column {
                Text(
                    text = if (fromUser) "Você" else "Assistente",
                    color = TitleColor,
                    style = MaterialTheme.typography.labelMedium
                )
                // With a spoken range, the text goes through highlightSpoken together with that
                // range; without one, it is shown as plain text.
                if (spokenRange != null) {
                    Text(
                        text = highlightSpoken(userText, spokenRange),
                        color = BodyTextColor,
                        style = MaterialTheme.typography.bodyLarge
                    )
                } else {
                    Text(text = userText, color = BodyTextColor, style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }
}

@Composable
@JvmName("ControlButton")
fun ControlButton(
    label: String,
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    containerColor: Color = PrimaryColor,
    contentColor: Color = Color.White,
    minHeight: Int = 76,
    description: String? = null,
) {
    // Only the label is spoken on a hold, since no subtitle is passed.
    val (interactionSource, onPress) = buildDialogState(label, null, onClick)
    Button(
        onClick = onPress,
        modifier = modifier
            .heightIn(min = minHeight.dp)
            .semantics { if (description != null) contentDescription = description },
        shape = RoundedCornerShape(22.dp),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
        elevation = ButtonDefaults.buttonElevation(),
        contentPadding = PaddingValues(horizontal = 6.dp, vertical = 8.dp),
        interactionSource = interactionSource,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                tint = contentColor,
            )
            Text(
                text = label,
                color = contentColor,
            )
        }
    }
}

// Stacks the two items on narrow screens or large font scales, otherwise shares one row.
@Composable
fun ResponsiveRow(
    leading: @Composable (Modifier) -> Unit,
    trailing: @Composable (Modifier) -> Unit,
) {
    // The layout stacks when fontScale is at least 1.15 or the screen is under 400 dp wide. A 411
    // dp phone at scale 1.0 gets a row; the same phone at 1.2 gets a column.
    val compact = LocalDensity.current.fontScale >= 1.15f ||
        LocalConfiguration.current.screenWidthDp < 400
    if (compact) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each slot is given the modifier it must apply: full width when stacked, or an equal
            // weight in a row.
            leading(Modifier.fillMaxWidth())
            trailing(Modifier.fillMaxWidth())
        }
    } else {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            leading(Modifier.weight(1f))
            trailing(Modifier.weight(1f))
        }
    }
}

// The emergency screen (EmergencyScreens, decompiled Java) calls the components below by
// these names. Colours come packed in a Long (0L: the component's default), since a Color
// parameter changes a function's JVM name and Java could not call it.

/** A packed colour, or [default] for 0L. */
private fun packedColor(value: Long, default: Color): Color = if (value == 0L) default else Color(value.toULong())

/** [TopBar] under the name the emergency screen calls. */
@Composable
fun topBar(title: String, onConfigure: (() -> Unit)? = null, onBack: (() -> Unit)? = null) {
    TopBar(title, onConfigure, onBack)
}

/** [ActionCard] with packed colours: the emergency screen's big buttons. */
@Composable
fun bigButton(
    title: String,
    icon: Int?,
    onClick: () -> Unit,
    modifier: Modifier?,
    containerColor: Long,
    contentColor: Long,
    subtitle: String?,
    minHeight: Int,
    description: String?,
    compact: Boolean = false,
) {
    // A null modifier becomes an empty Modifier. The Longs are decoded as a Compose Color's packed
    // value, not as an ARGB integer, with 0L giving PrimaryColor and white.
    ActionCard(
        title, icon, onClick, modifier ?: Modifier, packedColor(containerColor, PrimaryColor),
        packedColor(contentColor, Color.White), subtitle, minHeight, description, compact,
    )
}

/** [ControlButton] with packed colours: "Ligar" and "SMS" under each emergency contact. */
@Composable
fun smallButton(
    label: String,
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long = 0L,
    minHeight: Int,
    description: String?,
) {
    // With contentColor left at 0L the content is white, and a container of 0L gives PrimaryColor.
    ControlButton(
        label, icon, onClick, modifier, packedColor(containerColor, PrimaryColor),
        packedColor(contentColor, Color.White), minHeight, description,
    )
}

/** A section's title ("Números de emergência"), bold, marked as a heading for TalkBack. */
@Composable
fun sectionTitle(title: String) = SectionTitle(title)

/** Body text in [color] (0L: the theme's) at [fontSize] sp (0L: the theme's). */
@Composable
fun bodyText(text: String, color: Long = 0L, fontSize: Long = 0L) {
    // An Unspecified colour or size falls back to the bodyLarge style. The Long size is cut to Int
    // before it becomes sp.
    Text(
        text,
        color = packedColor(color, Color.Unspecified),
        fontSize = if (fontSize == 0L) TextUnit.Unspecified else fontSize.toInt().sp,
        style = MaterialTheme.typography.bodyLarge,
    )
}

// The voice session's status line, as its listening content draws it (SwitchedFunction3 kind 0).
/** A status line: [text], in the muted color when [muted], as the conversation screen draws its status (HintText). */
@Composable
fun statusText(muted: Boolean, text: String, modifier: Modifier = Modifier) {
    // When muted is false, Color.Unspecified is passed, leaving the colour to HintText. The
    // caller's modifier is applied to the wrapping Box.
    Box(modifier) { HintText(text, if (muted) TextMuted else Color.Unspecified) }
}
