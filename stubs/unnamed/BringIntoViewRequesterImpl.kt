// Stands in for androidx.compose.foundation.relocation.BringIntoViewRequesterImpl, which is internal to the library.
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

open class BringIntoViewRequesterImpl {
    /** The attached requester nodes (ConnectedNode adds itself on attach, removes itself on detach). */
    val nodes: MutableVector<Modifier.Node> = mutableVectorOf()

    open suspend fun bringIntoView(rect: Rect?) {}
}
