package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ThemedContentHost implements Function2 {
    public final Function0 contentSlot;
    public final ThemeColors colorScheme;
    public final ComposableLambdaImpl typography;

    /**
     * The changed argument is never stored. The flags passed down are always ih1.g(385).
     */
    public ThemedContentHost(Function0 function0, ThemeColors themeColors, ComposableLambdaImpl composeBlock, int changed) {
        this.contentSlot = function0;
        this.colorScheme = themeColors;
        this.typography = composeBlock;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // changedObj is only cast and dropped, so a non-Integer value throws ClassCastException.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        ThemedContentKt.ThemedContent(this.contentSlot, this.colorScheme, this.typography, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
