/*
 * Draws one row for a running step. The spinner and the cancel button keep their own size, and the
 * step's label fills the width between them. The button only calls onCancel, so stopping the work
 * is up to the caller.
 */
@file:JvmName("StageViewsKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A running step of the photo's identification: a spinner, what is being done, and "Cancelar". */
@Composable
fun StageIndicator(stage: Identification.Stage, onCancel: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(Modifier.size(28.dp))
        // The weight lets the label take only the space the spinner and button leave, so a long
        // label wraps instead of pushing the button out of the row.
        Text(stage.label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        TextButton(onClick = onCancel) { Text("Cancelar") }
    }
}
