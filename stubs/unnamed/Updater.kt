// Stands in for R8's outlined forms of Compose's Updater in a layout node's update block (the
// real Updater.set is a value-class member, "set-impl", out of Java's reach).
package unnamed

import androidx.compose.runtime.Composer

object Updater {
    /** Updater(composer).set(value, block): writes value to the node when it changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(composer: Composer, block: Function2<*, *, *>, value: Any?) {
        androidx.compose.runtime.Updater<Any>(composer).set(value, block as Any.(Any?) -> Unit)
    }

    /** The step R8 left after the key hash's set; the real runtime's set already did its work. */
    @JvmStatic
    fun c(@Suppress("UNUSED_PARAMETER") composer: Composer) {
    }

    /** The composite key hash's set, outlined: d(composer, block, key). */
    @JvmStatic
    fun a(key: Int, composer: Composer, block: Function2<*, *, *>, @Suppress("UNUSED_PARAMETER") same: Composer) {
        d(composer, block, key)
    }

    /** The same set under the name ToolScreens uses: writes value to the node when it changed. */
    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) {
        d(composer, block, value)
    }

    /** The step after the composite key hash's set, as ToolScreens names it (see [c]). */
    @JvmStatic
    fun syncKeyHash(composer: Composer) {
        c(composer)
    }

    /** The same step under the name VoiceNoteRecorder uses (see [c]). */
    @JvmStatic
    fun finishKeyHash(composer: Composer) {
        c(composer)
    }
}
