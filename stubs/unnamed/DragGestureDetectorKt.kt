// Stands in for androidx.compose.foundation.gestures.DragGestureDetectorKt.awaitDragOrCancellation-rnUCldI, whose mangled JVM name Java cannot call (R8 name a).
@file:JvmName("DragGestureDetectorKt")

package unnamed

import androidx.compose.foundation.gestures.awaitDragOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun AwaitPointerEventScope.a(pointerId: Long): PointerInputChange? =
    awaitDragOrCancellation(PointerId(pointerId))
