// Stands in for the R8 outline the first commit calls as LayoutChecks.fail: compose-ui's checkPrecondition failure
// (InlineClassHelperKt.throwIllegalStateException) used by a measure scope's layout() size check.
package unnamed

object LayoutChecks {
    /** Throws IllegalStateException with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
