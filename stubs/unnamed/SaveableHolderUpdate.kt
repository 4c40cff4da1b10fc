// Stands in for rememberSaveable's SideEffect lambda (a private lambda of runtime-saveable): it
// passes the call's current arguments to its SaveableHolder.
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

/** Updates [holder] with the saver, registry, key, value and inputs of this composition. */
class SaveableHolderUpdate(
    private val holder: SaveableHolder<Any?>,
    private val saver: Saver<Any?, Any>,
    private val registry: SaveableStateRegistry?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<Any?>,
) : () -> Unit {
    override fun invoke() {
        holder.update(saver, registry, key, value, inputs)
    }
}
