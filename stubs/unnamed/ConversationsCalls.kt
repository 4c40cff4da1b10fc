@file:JvmName("ConversationsCalls")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.semantics.liveRegion

// The conversations list's header (ConversationsScreen) reaches material3's
// OutlinedTextField, FlowRow and FilterChip, whose JVM signatures Java cannot call with their defaults.

/** material3 OutlinedTextField on one line, with [placeholder] and [trailingIcon] (either may be null). */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textStyle: TextStyle,
    placeholder: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
) {
    OutlinedTextField(value, onValueChange, modifier, textStyle = textStyle, placeholder = placeholder, trailingIcon = trailingIcon, singleLine = true)
}

/** foundation FlowRow, its items spaced by [horizontal] and its lines by [vertical]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRow(horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, content: @Composable FlowRowScope.() -> Unit) {
    FlowRow(horizontalArrangement = horizontal, verticalArrangement = vertical, content = content)
}

/** material3 FilterChip showing [label]. */
@Composable
fun FilterChip(selected: Boolean, onClick: () -> Unit, label: String) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) })
}

/** The node is a polite live region: a change of what it says is told. */
fun politeLiveRegion(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
    receiver.liveRegion = androidx.compose.ui.semantics.LiveRegionMode.Polite
}
