package unnamed

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

/** Tira a “tela sempre ligada” quando o efeito é descartado. */
class ScreenKeepOnDisposer(private val view: View) : DisposableEffectResult {
    override fun dispose() {
        // This is cleared on every dispose, including a signedIn change before the next effect
        // runs.
        view.keepScreenOn = false
    }
}
