package unnamed

/** Puts the "native-audio" live models after the others; within each group, [next] orders. */
class NativeAudioLastComparator(private val next: Comparator<String>) : Comparator<String> {
    override fun compare(a: String, b: String): Int =
        compareValues("native-audio" in a, "native-audio" in b).takeIf { it != 0 } ?: next.compare(a, b)
}
