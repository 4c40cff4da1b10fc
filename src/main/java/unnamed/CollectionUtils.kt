package unnamed

/** Collection helpers the decompiled Java calls. */
object CollectionUtils {
    /** The size of [items] when it is a Collection, else [default]: a capacity for a list built from it. */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
