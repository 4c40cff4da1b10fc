package unnamed

/** R8's outline of one step of a data class's hashCode over a String field (ChatRepository.ChildDocument). */
object StringHashing {
    /** ([acc] + [value]'s hash) × [multiplier]: adds a field and makes room for the next one. */
    @JvmStatic
    fun combine(acc: Int, multiplier: Int, value: String): Int = (acc + value.hashCode()) * multiplier
}
