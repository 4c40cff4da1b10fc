// Stands in for kotlinx.coroutines' internal systemProp(name, default, min, max), which Java cannot call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** Reads coroutine settings from system properties. */
object SystemPropertyReader {
    /** The long value of system property [name], or [defaultValue] when unset; fails when outside [minValue]..[maxValue]. */
    @JvmStatic
    fun readLong(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long =
        kotlinx.coroutines.internal.systemProp(name, defaultValue, minValue, maxValue)
}
