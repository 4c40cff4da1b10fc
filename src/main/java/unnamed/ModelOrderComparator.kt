package unnamed

/** Puts the models named "live" first (those made for live conversations); within each group, [next] orders. */
class ModelOrderComparator(private val next: Comparator<String>) : Comparator<String> {
    override fun compare(a: String, b: String): Int =
        compareValues("live" !in a, "live" !in b).takeIf { it != 0 } ?: next.compare(a, b)
}
