@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

// The copied-message screen (GuideScreenKt, decompiled Java) calls these components by
// these names: the same components as ComponentsKt's, with colours and sizes packed in a Long (0L:
// the component's default).

/** [SubtitleText] with a packed colour and font size: an explanation or the copied message's sender. */
@Composable
fun InfoText(text: String, color: Long = 0L, fontSize: Long = 0L) {
    SubtitleText(
        text,
        if (color == 0L) BodyTextColor else Color(color.toULong()),
        if (fontSize == 0L) TextUnit.Unspecified else textUnitOf(fontSize),
    )
}

/** [ActionCard] with packed colours ([bigButton]): "Ler mensagem copiada", "Ouvir". */
@Composable
fun WideButton(
    title: String,
    icon: Int?,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    containerColor: Long,
    contentColor: Long = 0L,
    subtitle: String? = null,
    minHeight: Int = 84,
    description: String? = null,
    compact: Boolean = false,
) {
    bigButton(title, icon, onClick, modifier, containerColor, contentColor, subtitle, minHeight, description, compact)
}

/** [StopButton] while the copied message is read. */
@Composable
fun BusyButton(onClick: () -> Unit, modifier: Modifier = Modifier, label: String = "Parar") {
    StopButton(onClick, modifier, label)
}

/** [ControlButton] with packed colours ([smallButton]): "Guardar" and "Colar outra", side by side. */
@Composable
fun WeightedButton(
    label: String,
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long = 0L,
    minHeight: Int = 76,
    description: String? = null,
) {
    smallButton(label, icon, onClick, modifier, containerColor, contentColor, minHeight, description)
}
