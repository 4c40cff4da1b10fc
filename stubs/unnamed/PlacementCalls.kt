// Stands in for Compose UI's Placeable.PlacementScope.place(placeable, IntOffset) (and place(x, y), as a static call) and
// IntOffset.packedValue, whose JVM names are mangled (place-70tqf50, unbox-impl) and out of
// Java's reach: each forwards to the real member, with IntOffset values as their packed longs.
// Also for the members that PlacementScope.placeRelative inlines (parentWidth,
// parentLayoutDirection, handleMotionFrameOfReferencePlacement, Placeable.placeAt and
// apparentToRealOffset), which are protected or private: those are reached through the library's
// own synthetic access$ accessors by reflection.
@file:JvmName("PlacementCalls")

package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import java.lang.reflect.Method

/** Places [placeable] at the packed IntOffset [position] (zIndex 0, no layer). */
fun place(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) {
    with(scope) { placeable.place(IntOffset(position)) }
}

/** Places [placeable] at ([x], [y]) (zIndex 0, no layer). */
fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
    with(scope) { placeable.place(x, y) }
}

/** The packed value of a boxed IntOffset. */
fun packedIntOffset(offset: Any?): Long = (offset as IntOffset).packedValue

private val scopeClass = Placeable.PlacementScope::class.java
private val parentWidthGetter: Method by lazy {
    ReflectiveCalls.method(scopeClass, "access\$getParentWidth", scopeClass)
}
private val parentDirectionGetter: Method by lazy {
    ReflectiveCalls.method(scopeClass, "access\$getParentLayoutDirection", scopeClass)
}
private val motionFramePlacement: Method by lazy {
    ReflectiveCalls.method(scopeClass, "access\$handleMotionFrameOfReferencePlacement", scopeClass, Placeable::class.java)
}
private val placeAtMethod: Method by lazy {
    ReflectiveCalls.method(
        Placeable::class.java, "access\$placeAt-f8xVGno",
        Placeable::class.java, Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, Function1::class.java
    )
}
private val apparentOffsetGetter: Method by lazy {
    ReflectiveCalls.method(Placeable::class.java, "access\$getApparentToRealOffset-nOcc-ac", Placeable::class.java)
}

/** The width of the layout [scope] places into (the scope's parentWidth). */
fun parentWidth(scope: Placeable.PlacementScope): Int =
    ReflectiveCalls.invoke(parentWidthGetter, null, scope) as Int

/** The layout direction of the layout [scope] places into (the scope's parentLayoutDirection). */
fun parentLayoutDirection(scope: Placeable.PlacementScope): LayoutDirection =
    ReflectiveCalls.invoke(parentDirectionGetter, null, scope) as LayoutDirection

/** Marks [placeable] as placed in [scope]'s motion frame of reference when the scope says so. */
fun handleMotionFrameOfReferencePlacement(scope: Placeable.PlacementScope, placeable: Placeable) {
    ReflectiveCalls.invoke(motionFramePlacement, null, scope, placeable)
}

/** Places [placeable] at the packed IntOffset [position] with [zIndex] and [layerBlock] (the placeable's placeAt). */
fun placeAt(placeable: Placeable, position: Long, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?) {
    ReflectiveCalls.invoke(placeAtMethod, null, placeable, position, zIndex, layerBlock)
}

/** How far [placeable]'s apparent position is from its real one, as a packed IntOffset. */
fun apparentToRealOffset(placeable: Placeable): Long =
    ReflectiveCalls.invoke(apparentOffsetGetter, null, placeable) as Long

/** The sum of two packed IntOffsets, as a packed IntOffset. */
fun plusIntOffset(a: Long, b: Long): Long = (IntOffset(a) + IntOffset(b)).packedValue
