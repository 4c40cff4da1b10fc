// Stands in for material3 SliderState's private members that its drag lambda uses (scrollMutex,
// dragScope, the private isDragging setter): material3 keeps them private, so they are read and
// written here by reflection on the library's own fields and setter.
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState

private val scrollMutexField = SliderState::class.java.getDeclaredField("scrollMutex").apply { isAccessible = true }
private val dragScopeField = SliderState::class.java.getDeclaredField("dragScope").apply { isAccessible = true }
private val setDraggingMethod =
    ReflectiveCalls.method(SliderState::class.java, "setDragging", Boolean::class.javaPrimitiveType)

/** SliderState's private scrollMutex: the mutex its drags run under. */
val SliderState.scrollMutex: MutatorMutex
    get() = scrollMutexField.get(this) as MutatorMutex

/** SliderState's private dragScope: the DragScope that moves the thumb by raw deltas. */
val SliderState.dragScope: DragScope
    get() = dragScopeField.get(this) as DragScope

/** SliderState's private isDragging setter. */
fun SliderState.setDragging(dragging: Boolean) {
    ReflectiveCalls.invoke(setDraggingMethod, this, dragging)
}
