// Stands in for R8's outline of a layout node's composite-key-hash set, as ToolScreens names it
// (HomeScreenKt's Updater.a).
package unnamed

import androidx.compose.runtime.Composer

object KeyHashHelper {
    /** Writes [key] to the node through [block] (ComposeUiNode's setCompositeKeyHash). */
    @JvmStatic
    fun setKeyHash(key: Int, composer: Composer, block: Function2<*, *, *>, @Suppress("UNUSED_PARAMETER") same: Composer) {
        Updater.d(composer, block, key)
    }
}
