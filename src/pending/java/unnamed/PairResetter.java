package unnamed;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

public final class PairResetter implements LifecycleStopOrDisposeEffectResult {
    public final pp0 toggles;

    public PairResetter(LifecycleStartStopEffectScope provider, pp0 toggles) {
        this.toggles = toggles;
    }

    @Override
    public void a() {
        pp0 toggles = this.toggles;
        toggles.a.f(false);
        toggles.b.f(false);
    }
}
