/*
 * Cleanup result that sets both values in its TogglePair to false when the disposable effect
 * leaves composition, so neither flag stays set afterwards.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

public final class PairResetter implements DisposableEffectResult {
    public final TogglePair toggles;

    public PairResetter(DisposableEffectScope provider, TogglePair toggles) {
        this.toggles = toggles;
    }

    @Override
    public void dispose() {
        TogglePair toggles = this.toggles;
        toggles.first.setValue(false);
        toggles.second.setValue(false);
    }
}
