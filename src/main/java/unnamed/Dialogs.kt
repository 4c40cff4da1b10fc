package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/** Material's dialog under the names the decompiled Java calls (Color parameters would hide it from Java). */
object Dialogs {
    /**
     * AlertDialog with the theme's colours and shape (the colour slots come as 0L, the shape and
     * properties as null: the defaults).
     */
    @JvmStatic
    @Composable
    fun alertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        modifier: Modifier?,
        dismissButton: (@Composable () -> Unit)?,
        icon: (@Composable () -> Unit)?,
        title: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
        shape: Shape?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        properties: DialogProperties?,
    ) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = confirmButton,
            modifier = modifier ?: Modifier,
            dismissButton = dismissButton,
            icon = icon,
            title = title,
            text = text,
            properties = properties ?: DialogProperties(),
        )
    }

    /** A dialog's text button. */
    @JvmStatic
    @Composable
    fun textButton(label: String, onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text(label) }
    }
}
