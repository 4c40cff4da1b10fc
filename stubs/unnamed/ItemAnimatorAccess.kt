// Reaches the private parts of Compose foundation 1.9.4's LazyLayoutItemAnimator that DisappearingItemsElement
// and DisappearingItemsNode (the first commit's copies of its DisplayingDisappearingItemsElement and -Node, with
// reset() inlined) read and write: displayingNode, keyIndexMap, firstVisibleIndex, disappearingItems and
// releaseAnimations, by reflection, as no member of the library's API reaches them; and, for Java, the packed
// values of LazyLayoutItemAnimation.finalOffset (by reflection too) and
// GraphicsLayer.topLeft (IntOffset getters, mangled).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("ItemAnimatorAccess")

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.DrawModifierNode
import java.lang.reflect.Field

private fun animatorField(name: String): Field =
    LazyLayoutItemAnimator::class.java.getDeclaredField(name).apply { isAccessible = true }

private val displayingNodeField by lazy { animatorField("displayingNode") }
private val keyIndexMapField by lazy { animatorField("keyIndexMap") }
private val firstVisibleIndexField by lazy { animatorField("firstVisibleIndex") }
private val disappearingItemsField by lazy { animatorField("disappearingItems") }
private val releaseAnimationsMethod by lazy { ReflectiveCalls.method(LazyLayoutItemAnimator::class.java, "releaseAnimations") }

/** The node that draws the animator's disappearing items. */
fun setDisplayingNode(animator: LazyLayoutItemAnimator<*>, node: DrawModifierNode?) {
    displayingNodeField.set(animator, node)
}

/** The key-to-index map of the animator's last measure (null: none). */
fun setKeyIndexMap(animator: LazyLayoutItemAnimator<*>, map: LazyLayoutKeyIndexMap?) {
    keyIndexMapField.set(animator, map)
}

/** The first visible index of the animator's last measure (-1: none). */
fun setFirstVisibleIndex(animator: LazyLayoutItemAnimator<*>, index: Int) {
    firstVisibleIndexField.setInt(animator, index)
}

/** The animations of the items that are animating away. */
@Suppress("UNCHECKED_CAST")
fun disappearingItems(animator: LazyLayoutItemAnimator<*>): List<Any> =
    disappearingItemsField.get(animator) as List<Any>

/** Releases every item's animations and forgets the items (the first half of the animator's reset). */
fun releaseAnimations(animator: LazyLayoutItemAnimator<*>) {
    ReflectiveCalls.invoke(releaseAnimationsMethod, animator)
}

private val finalOffsetGetter by lazy {
    ReflectiveCalls.method(Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation"), "getFinalOffset-nOcc-ac")
}

/** The packed IntOffset where the animated item (a LazyLayoutItemAnimation) ends up. */
fun finalOffset(animation: Any): Long = ReflectiveCalls.invoke(finalOffsetGetter, animation) as Long

/** The packed IntOffset of the layer's top left. */
fun topLeft(layer: GraphicsLayer): Long = layer.topLeft.packedValue
