// Stands in for FocusManager.moveFocus as Java sees it: FocusDirection is a value class, so the
// member is mangled (moveFocus-3ESFkO8). DpadKeyHandler passes the direction's number.
package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

object FocusMoves {
    /** Moves focus in the direction numbered as FocusDirection numbers them (3 Left, 4 Right, 5 Up, 6 Down...). */
    @JvmStatic
    fun moveFocus(focusManager: FocusManager, direction: Int): Boolean = focusManager.moveFocus(
        when (direction) {
            1 -> FocusDirection.Next
            2 -> FocusDirection.Previous
            3 -> FocusDirection.Left
            4 -> FocusDirection.Right
            5 -> FocusDirection.Up
            6 -> FocusDirection.Down
            7 -> FocusDirection.Enter
            else -> FocusDirection.Exit
        },
    )
}
