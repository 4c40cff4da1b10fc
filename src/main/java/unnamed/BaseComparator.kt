package unnamed

/** Orders live model names newest version first (reverse name order: "gemini-2.5-..." before "gemini-2.0-..."). */
class BaseComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int = b.compareTo(a)
}
