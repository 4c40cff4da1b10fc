package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class VisibilityToggleHandler implements Function1 {

    public final TextFieldStateHolder stateHolder;

    public final boolean animated;

    public final AnimationConfig animationSpec;

    public final DensityValues density;

    public final FocusInfo focusState;

    public final OffsetMapping layoutDirection;

    public final SelectionListener listener;

    public final CoroutineScope scope;

    public final CoroutineDispatcher dispatcher;

    public VisibilityToggleHandler(TextFieldStateHolder stateHolder, boolean animated, AnimationConfig animationSpec, DensityValues density, FocusInfo focusState, OffsetMapping layoutDirection, SelectionListener listener, CoroutineScope scope, CoroutineDispatcher dispatcher) {
        this.stateHolder = stateHolder;
        this.animated = animated;
        this.animationSpec = animationSpec;
        this.density = density;
        this.focusState = focusState;
        this.layoutDirection = layoutDirection;
        this.listener = listener;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }



    @Override
    public final Object invoke(Object flag) {
        ToggleEvent flag2 = (ToggleEvent) flag;
        // Does nothing when the state already matches, so repeated events don't rerun show, hide
        // or the task.
        if (this.stateHolder.isVisible() == flag2.isOn()) return Unit.INSTANCE;

        this.stateHolder.visibleState.setValue(flag2.isOn());

        boolean isVisible = this.stateHolder.isVisible();


        // show runs only when the field is now visible and animated; every other case calls hide.
        if (isVisible && this.animated) {
            TextFieldActions.show(this.animationSpec, this.stateHolder, this.density, this.focusState, this.layoutDirection);
        } else {
            TextFieldActions.hide(this.stateHolder);
        }


        if (flag2.isOn()) {

            LayoutSnapshot secureState = this.stateHolder.layoutSnapshot();

            // The task is launched only when turning on and a layout snapshot exists.
            if (secureState != null) {
                VisibilityTask block = new VisibilityTask(dispatcher, density, stateHolder, secureState, layoutDirection, null);
                BuildersKt.launch(scope, null, null, block, 3);
            }
        }

        if (!flag2.isOn()) {
            // Turning off clears the listener by passing null.
            this.listener.update(null);
        }

        return Unit.INSTANCE;
    }

}
