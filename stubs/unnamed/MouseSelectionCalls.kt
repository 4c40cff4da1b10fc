// Stands in for foundation 1.9.4's MouseSelectionObserver.onExtendDrag (SelectionGestures.kt), for
// SwitchAction2's other kind, the first commit's copy of mouseSelection's drag lambda: the interface is
// internal (Kotlin here cannot name it) and the member's JVM name is mangled (onExtendDrag-k-4lQ0M, out
// of javac's reach), so it is reached by reflection.
@file:JvmName("MouseSelectionCalls")

package unnamed

import java.lang.reflect.Method

private val onExtendDragMethod: Method by lazy {
    ReflectiveCalls.method(
        Class.forName("androidx.compose.foundation.text.selection.MouseSelectionObserver"),
        "onExtendDrag-k-4lQ0M", Long::class.javaPrimitiveType,
    )
}

/** [observer]'s onExtendDrag at the packed Offset [position]: whether it extended the selection. */
fun onExtendDrag(observer: Any, position: Long): Boolean =
    ReflectiveCalls.invoke(onExtendDragMethod, observer, position) as Boolean
