package unnamed;

import java.util.Collections;

/**
 * mode 0 renders the status text. Any other mode is a measure policy for a slider.
 */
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
                SceneScope sceneScope = (SceneScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                sceneScope.getClass();
                // The body is skipped when the flags allow it to be skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SessionUiState sessionUiState = (SessionUiState) mutableState.getValue();
                    ComponentsKt.statusText(true, TextConcat.append(sessionUiState.partialText, "…"), null, composer, 6, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                SliderState sliderState = (SliderState) target;
                LayoutDirectionSource layoutDirectionSource = (LayoutDirectionSource) obj;
                IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) obj2;
                Constraints constraints = (Constraints) obj3;
                FrameInfo placeable = intrinsicMeasurable.measure(constraints.value);

                int alignLine;
                if (DpMath.areEqual(Float.NaN, Float.NaN)) {
                    // The baseline sits at the middle of the cross axis. For example, a horizontal
                    // slider of height 48 gets 24.
                    alignLine = sliderState.orientation == Placement.Vertical
                            ? placeable.width / 2
                            : placeable.height / 2;
                } else {
                    alignLine = layoutDirectionSource.roundToPx(Float.NaN);
                }

                return layoutDirectionSource.layout(placeable.width, placeable.height, Collections.singletonMap(AlignmentLines.BASELINE, alignLine),
                        new SwitchedAction(placeable, (byte) 1));
        }
    }
}
