package unnamed

/**
 * Throws ClassCastException when the receiver is not a q64.
 */
internal suspend fun u0.scrollSemanticsCoroutine(offset: Long): Any? = i64.b((this as q64).V, offset)
