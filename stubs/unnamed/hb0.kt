// Stands in for Compose UI's ChainedPlatformTextInputInterceptor (R8 name hb0), which the library keeps
// file-private: the interceptor chain that TextInputSession's own composition local may hold. a runs a
// text input session for the owner through the chain.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.node.Owner

interface hb0 {
    suspend fun a(owner: Owner, session: Function2<Any?, Any?, Any?>): Nothing
}
