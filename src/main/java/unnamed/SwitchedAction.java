/*
 * Packs three small callbacks into one Function1, chosen by mode. Mode 0 places a Placeable
 * against the right edge of a parent that is not left-to-right. Mode 1 places it at the origin.
 * Any other mode draws the content only while a Boolean state is true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchedAction implements Function1 {
    public final byte mode;
    public final Object target;

    public SwitchedAction(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        byte currentMode = this.mode;
        Object targetObj = this.target;
        // The target's type depends on the mode: a Placeable for modes 0 and 1, and a MutableState
        // holding a Boolean for any other mode.
        switch (currentMode) {
            case 0:
                Placeable frameInfo = (Placeable) targetObj;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                // Mirroring happens only for a non-LTR parent with nonzero width; otherwise the
                // else branch places the child at x 0.
                if (PlacementCalls.parentLayoutDirection(scope) != LayoutDirection.Ltr && PlacementCalls.parentWidth(scope) != 0) {
                    // IntOffset packing keeps x in the high 32 bits and y in the low bits, so this
                    // is (parentWidth - childWidth, 0); a parent of 300 and a child of 100 give x
                    // 200, that is 200L << 32.
                    long offset = ((long) (PlacementCalls.parentWidth(scope) - frameInfo.getWidth())) << 32;
                    PlacementCalls.handleMotionFrameOfReferencePlacement(scope, frameInfo);
                    PlacementCalls.placeAt(frameInfo, PlacementCalls.plusIntOffset(offset, PlacementCalls.apparentToRealOffset(frameInfo)), 0.0f, null);
                } else {
                    PlacementCalls.handleMotionFrameOfReferencePlacement(scope, frameInfo);
                    PlacementCalls.placeAt(frameInfo, PlacementCalls.plusIntOffset(0L, PlacementCalls.apparentToRealOffset(frameInfo)), 0.0f, null);
                }
                return Unit.INSTANCE;
            case 1:
                ((Placeable.PlacementScope) obj).place((Placeable) targetObj, 0, 0, 0.0f);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) targetObj;
                ContentDrawScope drawableScope = (ContentDrawScope) obj;
                drawableScope.getClass();
                // When the state holds false, drawContent is not called and the content stays
                // hidden.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    drawableScope.drawContent();
                }
                return Unit.INSTANCE;
        }
    }
}
