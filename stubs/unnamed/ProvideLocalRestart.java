// Written as Compose runtime's restart lambda of CompositionLocalProvider(value, content) (no file holds it;
// CompositionProvidersKt.ProvideLocal, the first commit's copy, makes it): it composes the provider again with the
// same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProvideLocalRestart implements Function2 {
    public final ProvidedValue<?> value;
    public final Function2 content;
    public final int changed;

    public ProvideLocalRestart(ProvidedValue<?> value, Function2 content, int changed) {
        this.value = value;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        CompositionProvidersKt.ProvideLocal(value, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
