// Stands in for the R8 outline the first commit calls as SizeChecker.reject: compose-ui's checkPrecondition failure
// (InlineClassHelperKt.throwIllegalStateException) in ApproachMeasureScopeImpl.layout's size check.
package unnamed

object SizeChecker {
    /** Throws IllegalStateException with [message]. */
    @JvmStatic
    fun reject(message: String): Nothing = throw IllegalStateException(message)
}
