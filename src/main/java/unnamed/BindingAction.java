/*
 * Places a measured Placeable at the origin of a placement scope and draws it on a graphics layer.
 * The owning modifier's layer block configures that layer.
 */
package unnamed;

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindingAction implements Function1 {

    public final Placeable source;


    public final BlockGraphicsLayerModifier owner;

    public BindingAction(Placeable source, BlockGraphicsLayerModifier owner) {
        this.source = source;
        this.owner = owner;
    }


    @Override
    public final Object invoke(Object value) {
        Placeable.PlacementScope frame = (Placeable.PlacementScope) value;
        // The block is read on every invocation, so a block that has changed on the modifier
        // applies at the next placement.
        Function1 layerConfig = owner.getLayerBlock();
        frame.placeWithLayer(this.source, 0x00, 0x00, 0f, layerConfig);
        return Unit.INSTANCE;
    }
}
