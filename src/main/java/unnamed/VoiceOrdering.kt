package unnamed

/** Orders of the voice picker's list. */
object VoiceOrdering {
    /** The voices of [preferred] first, then those whose gender is unknown, then the others; none preferred, the order stays. */
    class ByGender<T : VoiceInfo>(private val preferred: VoiceGender?) : Comparator<T> {
        private fun rank(v: T) = when {
            preferred == null || v.gender == preferred -> 0
            v.gender == null -> 1
            else -> 2
        }

        override fun compare(a: T, b: T): Int = rank(a).compareTo(rank(b))
    }
}
