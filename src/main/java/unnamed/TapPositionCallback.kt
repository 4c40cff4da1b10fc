package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** A tap on what [scope] covers (PointerHandler), handed on as fractions of its width and height (0 to 1). */
class TapPositionCallback(private val onChange: (Float, Float) -> Unit, private val scope: PointerInputScope) : (Offset) -> Unit {
    override fun invoke(at: Offset) {
        onChange(at.x / scope.size.width, at.y / scope.size.height)
    }
}
