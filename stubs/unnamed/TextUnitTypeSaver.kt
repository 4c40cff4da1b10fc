// Stands in for the TextUnitType saver (R8's SaversKt.w) of the Compose version the first commit was built from.
// Compose 1.9's own TextUnitSaver saves the boxed TextUnitType as it is (save(Any?) returns its argument), so this
// saver does the same.
package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.unit.TextUnitType

/** Saves a TextUnitType as itself and restores it unchanged: it is already a saveable value. */
object TextUnitTypeSaver : Saver<TextUnitType, Any> {
    /** The unit type itself. */
    override fun SaverScope.save(value: TextUnitType): Any = value

    /** The saved unit type, cast back. */
    override fun restore(value: Any): TextUnitType? = value as? TextUnitType
}
