/*
 * Clears the container's voice hold when the disposable effect holding this result leaves
 * composition.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

internal class ConversationDisposeEffect(mainViewModel: MainViewModel) : DisposableEffectResult {
    private val mainViewModel0: MainViewModel = mainViewModel

    override fun dispose() {
        this.mainViewModel0.container.voiceHold.clear()
    }

}
