package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The reminder list's fixed composable parts (RemindersScreen). */
object RemindersComposableSingletons {
    /** The label of the deleted reminder's banner button. */
    @JvmField
    val undoButtonContent: @Composable RowScope.() -> Unit = { Text("Desfazer") }
}
