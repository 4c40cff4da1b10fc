// Stands in for the R8 outline StyledTextPaint (the AndroidTextPaint copy) calls for its shader state:
// SnapshotStateKt.derivedStateOf.
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

object ComposeUtils2 {
    /** derivedStateOf(calculation): the shader is made when first read and again when what it reads changes. */
    @JvmStatic
    fun <T> lazy(calculation: () -> T): State<T> = derivedStateOf(calculation)
}
