package unnamed

import androidx.compose.runtime.Composer

/** Sets a new layout node's composite key hash (the R8 outline the decompiled Java calls). */
object KeyHashes {
    /** As [KeyHashHelper.setKeyHash]. */
    @JvmStatic
    fun update(key: Int, composer: Composer, block: Function2<*, *, *>, same: Composer) {
        KeyHashHelper.setKeyHash(key, composer, block, same)
    }
}
