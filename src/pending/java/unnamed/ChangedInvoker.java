package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChangedInvoker implements Function2 {
    public final Modifier2 $modifier;

    public ChangedInvoker(Modifier2 modifier2, int i) {
        this.$modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The int constructor argument is never stored. The flags always come from 7.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(7);
        WeatherScreenKt.LoadingAnimation(this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
