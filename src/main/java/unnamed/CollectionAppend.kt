package unnamed

/** R8's outline of `MutableCollection.addAll(Iterable)`, as ChatRepository.listNotes gathers nested files. */
object CollectionAppend {
    /** Adds every element of [from] to the end of [to]. */
    @JvmStatic
    fun appendTo(from: Iterable<Any?>, to: MutableCollection<Any?>) {
        to.addAll(from)
    }
}
