/*
 * Reads the element at an index, then always returns null.
 */
package unnamed

internal class NullIndexFunction(
    val items: List<Any?>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
