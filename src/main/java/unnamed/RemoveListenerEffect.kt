/*
 * On dispose, detaches the observer from the owner's lifecycle so it stops getting events after
 * the effect leaves.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class RemoveListenerEffect(
    private val owner: LifecycleOwner?,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // A null owner makes this a no-op.
        owner?.lifecycle?.removeObserver(observer)
    }
}
