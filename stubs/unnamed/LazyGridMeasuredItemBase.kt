// Stands in for the members of foundation's LazyGridItemInfo and LazyLayoutMeasuredItem whose JVM names are
// mangled (getSize-YbymL2g, getOffset-nOcc-ac, getConstraints-msEJaDk, getOffset-Bjo55l4), so that xd2,
// the first commit's LazyGridMeasuredItem (vertical, not reversed), can implement them from Java: each
// forwards to a plain-named member with the value as its packed long. The measured item's placeables count,
// parent data and non-scrollable setter are read from xd2's placeables list and its mark. Also for the
// LazyLayoutItemAnimation and Placeable members its place() reaches whose names are mangled or protected
// (lookahead/final offset, placement delta, IntOffset.equals-impl0, placeAt with a layer) and Constraints.box-impl.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation as ServedItemAnimation
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import java.lang.reflect.Method

abstract class LazyGridMeasuredItemBase : LazyLayoutMeasuredItem {
    /** The item's size, packed (width in the high 32 bits). */
    abstract fun sizePacked(): Long

    /** The item's offset in the grid, packed. */
    abstract fun offsetPacked(): Long

    /** The constraints the item was measured with, packed. */
    abstract fun constraintsPacked(): Long

    /** The offset of the placeable at [index], packed. */
    abstract fun placeableOffset(index: Int): Long

    /** The item's placeables. */
    abstract fun getPlaceables(): List<Placeable>

    /** Marks the item as one that is not scrolled (placed outside the visible range). */
    abstract fun markNonScrollable()

    /** Whether the item has been marked non-scrollable. */
    abstract fun isNonScrollable(): Boolean

    abstract val mainAxisSize: Int

    abstract val mainAxisSpacing: Int

    // LazyGridItemInfo is sealed to Kotlin, so xd2 (Java) implements it, and these two carry its
    // mangled getters' JVM names for it (IntSize and IntOffset are their packed longs on the JVM).

    /** LazyGridItemInfo.getSize-YbymL2g. */
    @JvmName("getSize-YbymL2g")
    fun sizeForInfo(): Long = sizePacked()

    /** LazyGridItemInfo.getOffset-nOcc-ac. */
    @JvmName("getOffset-nOcc-ac")
    fun offsetForInfo(): Long = offsetPacked()

    final override val constraints: Constraints
        get() = ReflectiveCalls.invoke(constraintsBox, null, constraintsPacked()) as Constraints

    final override fun getOffset(index: Int): IntOffset = IntOffset(placeableOffset(index))

    final override val isVertical: Boolean
        get() = true

    final override val placeablesCount: Int
        get() = getPlaceables().size

    final override fun getParentData(index: Int): Any? = getPlaceables()[index].parentData

    final override var nonScrollableItem: Boolean
        get() = isNonScrollable()
        set(value) {
            // The item only has a mark to set; nothing clears it.
            if (value) markNonScrollable()
        }

    companion object {
        private val constraintsBox: Method by lazy {
            ReflectiveCalls.method(Constraints::class.java, "box-impl", Long::class.javaPrimitiveType)
        }
        private val animationClass = ServedItemAnimation::class.java
        private val placementDeltaGetter: Method by lazy { ReflectiveCalls.method(animationClass, "getPlacementDelta-nOcc-ac") }
        private val lookaheadGetter: Method by lazy { ReflectiveCalls.method(animationClass, "getLookaheadOffset-nOcc-ac") }
        private val lookaheadSetter: Method by lazy {
            ReflectiveCalls.method(animationClass, "setLookaheadOffset--gyyYBs", Long::class.javaPrimitiveType)
        }
        private val finalOffsetSetter: Method by lazy {
            ReflectiveCalls.method(animationClass, "setFinalOffset--gyyYBs", Long::class.javaPrimitiveType)
        }

        private val placeAtWithLayer: Method by lazy {
            ReflectiveCalls.method(
                Placeable::class.java, "access\$placeAt-f8xVGno",
                Placeable::class.java, Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, GraphicsLayer::class.java
            )
        }

        /** LazyLayoutItemAnimation.getLookaheadOffset-nOcc-ac, packed. */
        @JvmStatic
        fun lookaheadOffset(animation: Any): Long =
            ReflectiveCalls.invoke(lookaheadGetter, animation) as Long

        /** LazyLayoutItemAnimation.setLookaheadOffset--gyyYBs. */
        @JvmStatic
        fun setLookaheadOffset(animation: Any, offset: Long) {
            ReflectiveCalls.invoke(lookaheadSetter, animation, offset)
        }

        /** LazyLayoutItemAnimation.setFinalOffset--gyyYBs. */
        @JvmStatic
        fun setFinalOffset(animation: Any, offset: Long) {
            ReflectiveCalls.invoke(finalOffsetSetter, animation, offset)
        }

        /** LazyLayoutItemAnimation.getPlacementDelta-nOcc-ac, packed. */
        @JvmStatic
        fun placementDelta(animation: Any): Long =
            ReflectiveCalls.invoke(placementDeltaGetter, animation) as Long

        /** IntOffset.equals-impl0 on packed values. */
        @JvmStatic
        fun offsetsEqual(a: Long, b: Long): Boolean = a == b

        /** The placeable's placeAt-f8xVGno(position, zIndex, layer), protected. */
        @JvmStatic
        fun placeAt(placeable: Placeable, position: Long, zIndex: Float, layer: GraphicsLayer) {
            ReflectiveCalls.invoke(placeAtWithLayer, null, placeable, position, zIndex, layer)
        }
    }
}
