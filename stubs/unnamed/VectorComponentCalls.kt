// Reaches what NodeTreeConverter (Compose UI 1.9.4's VectorPainterKt.createGroupComponent as R8 inlined it)
// writes directly: PathComponent's and GroupComponent's private dirty flags (isPathDirty, isStrokeDirty,
// isTrimPathDirty, isMatrixDirty, isClipPathDirty, by reflection), the path fill type, line cap and join
// (value-class setters javac cannot call), and VectorGroup's private children list.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorNode
import androidx.compose.ui.graphics.vector.VectorPath
import java.lang.reflect.Field

object VectorComponentCalls {
    private fun flag(owner: Class<*>, name: String): Field = owner.getDeclaredField(name).apply { isAccessible = true }

    private val isPathDirty by lazy { flag(PathComponent::class.java, "isPathDirty") }
    private val isStrokeDirty by lazy { flag(PathComponent::class.java, "isStrokeDirty") }
    private val isTrimPathDirty by lazy { flag(PathComponent::class.java, "isTrimPathDirty") }
    private val isMatrixDirty by lazy { flag(GroupComponent::class.java, "isMatrixDirty") }
    private val isClipPathDirty by lazy { flag(GroupComponent::class.java, "isClipPathDirty") }

    /** The group's children, in order. */
    @JvmStatic
    fun children(group: VectorGroup): List<VectorNode> = List(group.size) { group[it] }

    @JvmStatic
    fun markPathDirty(path: PathComponent) = isPathDirty.setBoolean(path, true)

    @JvmStatic
    fun markStrokeDirty(path: PathComponent) = isStrokeDirty.setBoolean(path, true)

    @JvmStatic
    fun markTrimPathDirty(path: PathComponent) = isTrimPathDirty.setBoolean(path, true)

    @JvmStatic
    fun markMatrixDirty(group: GroupComponent) = isMatrixDirty.setBoolean(group, true)

    @JvmStatic
    fun markClipPathDirty(group: GroupComponent) = isClipPathDirty.setBoolean(group, true)

    /** path's pathFillType, from the vector's. */
    @JvmStatic
    fun setPathFillType(path: PathComponent, vector: VectorPath) {
        path.pathFillType = vector.pathFillType
    }

    /** path's strokeLineCap, from the vector's. */
    @JvmStatic
    fun setStrokeLineCap(path: PathComponent, vector: VectorPath) {
        path.strokeLineCap = vector.strokeLineCap
    }

    /** path's strokeLineJoin, from the vector's. */
    @JvmStatic
    fun setStrokeLineJoin(path: PathComponent, vector: VectorPath) {
        path.strokeLineJoin = vector.strokeLineJoin
    }
}
