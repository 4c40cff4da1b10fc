package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SliderState;
import kotlin.Unit;

/**
 * Restart lambda that calls the slider again with the captured arguments. The Integer argument is
 * only null-checked and is otherwise ignored.
 */
public final class ChScreenInvoker implements Function2 {
    public final SliderState state;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final SliderColorsHolder colors;
    public final Alignment2 interactionSource;
    public final ComposeBlock thumb;
    public final ComposeBlock track;
    public final int flags;

    public ChScreenInvoker(SliderState state, Modifier2 modifier, boolean enabled, SliderColorsHolder colors, Alignment2 interactionSource, ComposeBlock thumb, ComposeBlock track, int flags) {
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
        // The flags captured at the first call are reused with bit 0 set, then passed through
        // updateChangedFlags.
        SliderComposables.slider(this.state, this.modifier, this.enabled, this.colors, this.interactionSource, this.thumb, this.track, composer, ChangedFlags.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
