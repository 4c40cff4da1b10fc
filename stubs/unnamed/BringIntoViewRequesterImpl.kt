// Stands in for androidx.compose.foundation.relocation.BringIntoViewRequesterImpl, which is internal to the library.
package unnamed

import androidx.compose.ui.geometry.Rect

open class BringIntoViewRequesterImpl {
    open suspend fun bringIntoView(rect: Rect?) {}
}
