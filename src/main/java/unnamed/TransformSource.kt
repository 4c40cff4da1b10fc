package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

/**
 * The text field's transform to the root that SelectionUpdater hands to the input session with its
 * layout, as foundation 1.9.4's TextFieldDelegate.updateTextLayoutResult does (its lambda
 * TextFieldDelegate$Companion$updateTextLayoutResult$1$1$1, package-private there). No first-commit
 * file holds it.
 */
class TransformSource(@JvmField val coordinates: LayoutCoordinates) : (Matrix) -> Unit {
    override fun invoke(matrix: Matrix) {
        if (coordinates.isAttached) {
            coordinates.findRootCoordinates().transformFrom(coordinates, matrix)
        }
    }
}
