// Stands in for what AndroidUiDispatcher.Main's lazy (compose-ui 1.9.4) reaches that javac cannot, for
// ChoreographerProvider, the first commit's copy of that lazy: the dispatcher's private constructor (only a synthetic
// one is public; it is called by reflection) and the suspend lambda that fetches the main thread's Choreographer.
package unnamed

import android.os.Handler
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope

/** Calls into AndroidUiDispatcher's private construction. */
object ChoreographerCalls {
    /** The block Main's lazy runs on the main dispatcher when first read off the main thread. */
    @JvmStatic
    fun mainChoreographerTask(): suspend CoroutineScope.() -> Choreographer = { Choreographer.getInstance() }

    /** A new AndroidUiDispatcher that runs its work through [handler] and frames through [choreographer]. */
    @JvmStatic
    fun newDispatcher(choreographer: Choreographer, handler: Handler): AndroidUiDispatcher {
        val constructor = AndroidUiDispatcher::class.java
            .getDeclaredConstructor(Choreographer::class.java, Handler::class.java)
        constructor.isAccessible = true
        try {
            return constructor.newInstance(choreographer, handler)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }
}
