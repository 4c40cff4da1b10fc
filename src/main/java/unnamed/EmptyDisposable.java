/*
 * Disposable-effect result whose dispose does nothing, for effects with nothing to clean up.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class EmptyDisposable implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
