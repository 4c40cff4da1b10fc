/*
 * Two-argument function that calls WeatherScreenKt.LoadingAnimation with the captured modifier and
 * the given Composer. Its changed flags always come from the constant 7, and the incoming integer
 * is only checked for null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ChangedInvoker implements Function2 {
    public final Modifier $modifier;

    public ChangedInvoker(Modifier modifier2, int i) {
        this.$modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        WeatherScreenKt.LoadingAnimation(this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
