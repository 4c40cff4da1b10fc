// Written as Compose runtime's restart lambda of CompositionLocalProvider(values, content) (no file holds it;
// CompositionProvidersKt.ProvideLocals, the first commit's copy, makes it): it composes the provider again with the
// same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProvideLocalsRestart implements Function2 {
    public final ProvidedValue<?>[] values;
    public final Function2 content;
    public final int changed;

    public ProvideLocalsRestart(ProvidedValue<?>[] values, Function2 content, int changed) {
        this.values = values;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        CompositionProvidersKt.ProvideLocals(values, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
