// Reaches what GridItemPlacement (material3 1.4.0's OutlinedTextFieldMeasurePolicy measure placement lambda,
// with its place() inlined by R8) reads of the package-private policy: its private singleLine, labelPosition,
// paddingValues and horizontalIconPadding fields and its private place$calculateVerticalPosition, by
// reflection; and Dp members javac cannot call (toPx, calculateTopPadding).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object OutlinedTextFieldPolicyCalls {
    private val policyClass: Class<*> by lazy { Class.forName("androidx.compose.material3.OutlinedTextFieldMeasurePolicy") }

    private fun field(name: String): Field = policyClass.getDeclaredField(name).apply { isAccessible = true }

    private val singleLineField by lazy { field("singleLine") }
    private val labelPositionField by lazy { field("labelPosition") }
    private val paddingValuesField by lazy { field("paddingValues") }
    private val horizontalIconPaddingField by lazy { field("horizontalIconPadding") }
    private val calculateVerticalPosition: Method by lazy {
        policyClass.getDeclaredMethod(
            "place\$calculateVerticalPosition", Int::class.javaPrimitiveType, policyClass,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Placeable::class.java, Placeable::class.java
        ).apply { isAccessible = true }
    }

    @JvmStatic
    fun singleLine(policy: Any): Boolean = singleLineField.getBoolean(policy)

    @JvmStatic
    fun labelPosition(policy: Any): TextFieldLabelPosition = labelPositionField.get(policy) as TextFieldLabelPosition

    @JvmStatic
    fun paddingValues(policy: Any): PaddingValues = paddingValuesField.get(policy) as PaddingValues

    /** horizontalIconPadding, in dp. */
    @JvmStatic
    fun horizontalIconPadding(policy: Any): Float = horizontalIconPaddingField.getFloat(policy)

    /** dp in pixels at the density. */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

    /** padding's top, in dp. */
    @JvmStatic
    fun topPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value

    /** The policy's place$calculateVerticalPosition(labelHeight, policy, totalHeight, topPadding, label, placeable). */
    @JvmStatic
    fun verticalPosition(labelHeight: Int, policy: Any, totalHeight: Int, topPadding: Int, label: Placeable?, placeable: Placeable): Int =
        try {
            calculateVerticalPosition.invoke(null, labelHeight, policy, totalHeight, topPadding, label, placeable) as Int
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
}
