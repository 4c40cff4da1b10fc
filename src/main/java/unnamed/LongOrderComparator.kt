package unnamed

/** Orders file times (Long milliseconds) oldest first. */
class LongOrderComparator : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as Long).compareTo(b as Long)
}
