// Stands in for kotlinx.coroutines internals Kotlin cannot reach: the flow NULL/NOT_SET symbol (RegexUtil.NOT_SET).
package unnamed

object RegexUtil {
    @JvmField val NOT_SET: Any = Any()
}
