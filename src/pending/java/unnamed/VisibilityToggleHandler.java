package unnamed;

public final class VisibilityToggleHandler implements OneArgFunction {

    public final TextFieldStateHolder stateHolder;

    public final boolean animated;

    public final AnimationConfig animationSpec;

    public final DensityValues density;

    public final FocusInfo focusState;

    public final OffsetTranslator layoutDirection;

    public final SelectionListener listener;

    public final TaskScope scope;

    public final TaskDispatcher dispatcher;

    public VisibilityToggleHandler(TextFieldStateHolder stateHolder, boolean animated, AnimationConfig animationSpec, DensityValues density, FocusInfo focusState, OffsetTranslator layoutDirection, SelectionListener listener, TaskScope scope, TaskDispatcher dispatcher) {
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
        if (this.stateHolder.isVisible() == flag2.isOn()) return VoidResult.INSTANCE;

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
                TaskLauncher.launch(scope, null, null, block, 3);
            }
        }

        if (!flag2.isOn()) {
            // Turning off clears the listener by passing null.
            this.listener.update(null);
        }

        return VoidResult.INSTANCE;
    }

}
