// Stands in for material3's internal SliderState.onPress (Kotlin-internal, mangled onPress-k-4lQ0M$material3), which the decompiled slider tap handler inlined.
@file:JvmName("SliderPress")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.SliderState
import androidx.compose.ui.geometry.Offset

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
/** state.onPress(position) with position a packed Offset (x bits high, y bits low). */
fun onPress(state: SliderState, position: Long) {
    state.onPress(
        Offset(
            java.lang.Float.intBitsToFloat((position ushr 32).toInt()),
            java.lang.Float.intBitsToFloat(position.toInt())
        )
    )
}
