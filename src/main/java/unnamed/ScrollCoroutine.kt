/*
 * Runs a scroll block under the owner's scroll mutex, at the given priority and with the owner's
 * scroll scope. The owner's isScrollingState stays true only while that block runs.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState

class ScrollCoroutine(
    private val owner: DefaultScrollableState,
    private val scrollPriority: MutatePriority,
    private val block: suspend ScrollScope.() -> Unit
) {

    suspend fun invokeSuspend() {
        val scrollMutex = owner.scrollMutex
        val scrollScope = owner.scrollScope
        scrollMutex.mutateWith(scrollScope, scrollPriority, ScrollBlockCoroutine(owner, block)::run)
    }

    class ScrollBlockCoroutine(
        private val scrollScope: DefaultScrollableState,
        private val block: suspend ScrollScope.() -> Unit
    ) {

        suspend fun run(scope: ScrollScope) {
            val isScrolling: MutableState<Boolean> = scrollScope.isScrollingState
            isScrolling.value = true
            try {
                block(scope)
            } finally {
                isScrolling.value = false
            }
        }
    }
}
