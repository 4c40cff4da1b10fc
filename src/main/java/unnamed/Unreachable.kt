package unnamed

/** The `else` of an exhaustive `when` (Kotlin's NoWhenBranchMatchedException), as ChatRepository.resolveNoteMatch ends. */
object Unreachable {
    /** Always throws: a case the `when` did not know of. */
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
