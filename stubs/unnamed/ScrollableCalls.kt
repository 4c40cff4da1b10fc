// Stands in for two private members of Compose foundation 1.9.4's Scrollable.kt that ScrollableNode's
// scroll semantics actions run: the node's scrollingLogic and ScrollableKt.semanticsScrollBy. Kotlin
// cannot call them (private), so this reaches the library's own synthetic access$ accessors by
// reflection and runs the library's code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.gestures.ScrollingLogic
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The library node by its full name: a plain import of an internal class loses to the stub
// unnamed.ScrollableNode (ui's scroll-capture candidate).
private typealias LibraryScrollableNode = androidx.compose.foundation.gestures.ScrollableNode

internal object ScrollableCalls {
    private val scrollingLogicGetter: Method by lazy {
        ReflectiveCalls.method(LibraryScrollableNode::class.java, "access\$getScrollingLogic\$p", LibraryScrollableNode::class.java)
    }
    private val semanticsScroll: Method by lazy {
        ReflectiveCalls.method(
            Class.forName("androidx.compose.foundation.gestures.ScrollableKt"),
            "access\$semanticsScrollBy-d-4ec7I",
            ScrollingLogic::class.java, Long::class.javaPrimitiveType, kotlin.coroutines.Continuation::class.java
        )
    }

    /** The ScrollingLogic that [node] scrolls its state through. */
    fun scrollingLogic(node: LibraryScrollableNode): ScrollingLogic =
        ReflectiveCalls.invoke(scrollingLogicGetter, null, node) as ScrollingLogic

    /**
     * Scrolls [logic] by [offset] (a packed Offset: x in the high 32 bits, y in the low 32) as an
     * accessibility scroll does, animated when the node animates such scrolls; gives back the
     * consumed offset (a boxed Offset).
     */
    suspend fun semanticsScrollBy(logic: ScrollingLogic, offset: Long): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            ReflectiveCalls.invoke(semanticsScroll, null, logic, offset, continuation)
        }
}
