// Stands in for Compose foundation's ScrollingLogic and NestedScrollScope members that Java cannot
// call: both are internal to the library and their Offset members have mangled JVM names
// (toOffset-tuRUvjQ, reverseIfNeeded-MK-Hz9U, scrollBy-OzD1aCk...). Each forwards to the real
// member, with Offset values as their packed longs.
@file:JvmName("ScrollingLogicCalls")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/** The scroll axis' offset for [value] (the other axis 0). */
fun toOffset(logic: ScrollingLogic, value: Float): Long = with(logic) { value.toOffset() }.packedValue

/** [offset] negated when the scrollable is reversed. */
fun reverseIfNeeded(logic: ScrollingLogic, offset: Long): Long = with(logic) { Offset(offset).reverseIfNeeded() }.packedValue

/** The scroll axis' component of [offset]. */
fun toFloat(logic: ScrollingLogic, offset: Long): Float = with(logic) { Offset(offset).toFloat() }

/** Scrolls by [offset] as a user's input; returns the offset consumed. */
fun scrollBy(scope: NestedScrollScope, offset: Long): Long = scope.scrollBy(Offset(offset), NestedScrollSource.UserInput).packedValue
