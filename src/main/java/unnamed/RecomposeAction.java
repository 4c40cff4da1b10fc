/*
 * Restart lambda for a composable: when Compose re-invokes it with a Composer, it calls
 * PulseComposables.drawPulsingWave again with the captured arguments. The second invoke argument
 * is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {

    public final ImageBitmap composer;

    public final ItemBounds state;

    public final Modifier parent;

    public final int key;

    public final String name;

    public final Function2 block;

    public final int changed;

    public final byte flags;

    public RecomposeAction(ImageBitmap composer, ItemBounds state, Modifier parent, int key, String name, Function2 block, int changed, int flags) {
        this.composer = composer;
        this.state = state;
        this.parent = parent;
        this.key = key;
        this.name = name;
        this.block = block;
        this.changed = changed;
        // Narrowed to a byte, so only the low 8 bits of the passed flags survive.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object o, Object changedValue) {
        Composer composer = (Composer) o;
        // Sets bit 0 of the stored changed mask before updateChangedFlags adjusts it for the
        // re-run.
        int changedX = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PulseComposables.drawPulsingWave(this.composer, state, parent, key, name, block, composer, changedX, flags);
        return Unit.INSTANCE;
    }

}
