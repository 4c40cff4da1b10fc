/*
 * Acts as one of two lambdas chosen by mode. Mode 0 is composable content that shows the current
 * partial text of a SessionUiState state followed by an ellipsis. Any other mode is a measure step
 * that measures a slider's child and lays it out at its own size with a first-baseline alignment
 * line.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SwitchedFunction3 implements Function3 {

    public final byte mode;
    public final Object target;

    public SwitchedFunction3(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte mode = this.mode;
        Object target = this.target;

        switch (mode) {
            case 0:
                MutableState mutableState = (MutableState) target;
                AnimatedVisibilityScope sceneScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                sceneScope.getClass();
                // When intValue & 17 equals 16, as with intValue 16, the first argument is false
                // and the composer may skip the body; the else branch then jumps to the end of the
                // group.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    SessionUiState sessionUiState = (SessionUiState) mutableState.getValue();
                    // The ellipsis is added to whatever partial text is current, including empty
                    // text.
                    ComponentsKt.statusText(true, TextConcat.append(sessionUiState.partialText, "…"), null, composer, 6, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                SliderState sliderState = (SliderState) target;
                MeasureScope layoutDirectionSource = (MeasureScope) obj;
                Measurable intrinsicMeasurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                Placeable placeable = MeasureCalls.measure(intrinsicMeasurable, constraints);

                int alignLine;
                // In this branch the alignment line sits at half the placeable's cross size: half
                // the width for a vertical slider and half the height otherwise, so a height of 48
                // gives 24, with integer division rounding down.
                if (FloatMath.equalTo(Float.NaN, Float.NaN)) {
                    alignLine = sliderState.getOrientation$material3() == Orientation.Vertical
                            ? placeable.getWidth() / 2
                            : placeable.getHeight() / 2;
                } else {
                    alignLine = DensityCalls.roundToPx(layoutDirectionSource, Float.NaN);
                }

                // The layout uses the placeable's own width and height and reports the line under
                // FirstBaseline; SwitchedAction in mode 1 places the placeable.
                return layoutDirectionSource.layout(placeable.getWidth(), placeable.getHeight(), Collections.singletonMap(AlignmentLineKt.getFirstBaseline(), alignLine),
                        new SwitchedAction(placeable, (byte) 1));
        }
    }
}
