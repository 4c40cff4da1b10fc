// Stands in for material3's AlertDialog in the shape R8 left it in the first commit (the
// composable itself is not in the first commit; its restart lambda ComposableContent calls it):
// R8 dropped the tonal elevation (always the default) and the default mask, and passes colours
// packed, and the confirm button as the composable lambda it builds. It shows the library's own AlertDialog.
@file:JvmName("ComposableLayouts")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * A dialog with [title], [text] and an optional [icon] above [confirmButton] and
 * [dismissButton]; [onDismissRequest] runs when the user taps outside it or presses back.
 * Colours are packed Color values.
 */
@Composable
fun showContent(
    onDismissRequest: () -> Unit,
    confirmButton: ComposableLambda,
    modifier: Modifier,
    dismissButton: (@Composable () -> Unit)?,
    icon: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    shape: Shape,
    containerColor: Long,
    iconContentColor: Long,
    titleContentColor: Long,
    textContentColor: Long,
    properties: DialogProperties,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { confirmButton.invoke(currentComposer, 0) },
        modifier = modifier,
        dismissButton = dismissButton,
        icon = icon,
        title = title,
        text = text,
        shape = shape,
        containerColor = Color(containerColor.toULong()),
        iconContentColor = Color(iconContentColor.toULong()),
        titleContentColor = Color(titleContentColor.toULong()),
        textContentColor = Color(textContentColor.toULong()),
        tonalElevation = AlertDialogDefaults.TonalElevation,
        properties = properties,
    )
}
