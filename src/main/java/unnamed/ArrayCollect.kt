package unnamed

/** R8's outline of `Array.toCollection(destination)`, as the time clustering seeds its index sets. */
object ArrayCollect {
    /** Adds every element of [from] to [to]. */
    @JvmStatic
    fun into(from: Array<out Any?>, to: MutableCollection<Any?>) {
        to.addAll(from)
    }
}
