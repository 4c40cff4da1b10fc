package unnamed

/**
 * Orders live model names newest version first (reverse name order: "gemini-2.5-..." before
 * "gemini-2.0-..."); NativeAudioLastComparator hands it the names as objects.
 */
class BaseComparator : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (b as String).compareTo(a as String)
}
