/*
 * Restart lambda for a Material3 slider. It holds every argument of the original Slider call, and
 * when the composer reruns the scope it calls Slider again with them and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class ChScreenInvoker implements Function2 {
    public final SliderState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final MutableInteractionSource interactionSource;
    public final ComposableLambdaImpl thumb;
    public final ComposableLambdaImpl track;
    /**
     * The changed mask of the original call, reused on every rerun.
     */
    public final int flags;

    public ChScreenInvoker(SliderState state, Modifier modifier, boolean enabled, SliderColors colors, MutableInteractionSource interactionSource, ComposableLambdaImpl thumb, ComposableLambdaImpl track, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.thumb = thumb;
        this.track = track;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set before updateChangedFlags so the rerun counts as forced. The thumb and
        // track lambdas are passed as the three-argument composable functions Slider expects, and
        // the final 0 says no parameter took its default.
        SliderKt.Slider(this.state, this.modifier, this.enabled, this.colors, this.interactionSource, (Function3) this.thumb, (Function3) this.track, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
        return Unit.INSTANCE;
    }
}
