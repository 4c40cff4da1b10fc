package unnamed

/** R8's outline of one step of a data class's hashCode over a Boolean field (ChatRepository.ChildDocument). */
object BooleanHashing {
    /** ([acc] + [value]'s hash) × [multiplier]: adds a field and makes room for the next one. */
    @JvmStatic
    fun combine(acc: Int, multiplier: Int, value: Boolean): Int = (acc + value.hashCode()) * multiplier
}
