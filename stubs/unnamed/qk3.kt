// Stands in for the R8 class of TextInputSession's `staticCompositionLocalOf { null }` default: no
// interceptor chain unless one is provided.
package unnamed

class qk3 : () -> hb0? {
    override fun invoke(): hb0? = null
}
