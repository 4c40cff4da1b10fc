package unnamed;

public final class SourceModifierFactory implements Function3 {

    public final ScrollAreaState holder;
    public final boolean enabled;
    public final Alignment2 source;

    public SourceModifierFactory(ScrollAreaState scrollAreaState, boolean z, Alignment2 alignment2) {
        this.holder = scrollAreaState;
        this.enabled = z;
        this.source = alignment2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object option) {
        ScrollAreaState holder3 = this.holder;
        MutableStateFlow holder2 = holder3.orientation;
        Modifier2 source = (Modifier2) obj;
        Composer composer3 = (Composer) obj2;
        ((Integer) option).intValue();
        // This group must stay balanced by endReplaceGroup before returning.
        composer3.startReplaceGroup(-2137546592);
        boolean contentFlag = composer3.consume(CompositionLocals.LAYOUT_DIRECTION) == LayoutDirection.Rtl;
        // True except for a horizontal orientation under a right-to-left layout.
        boolean z = (Placement) holder2.getValue() == Placement.Vertical || !contentFlag;
        boolean holderChanged = composer3.changedInstance(holder3);
        Object e = composer3.rememberedValue();
        Object obj5 = Composer.Companion.EMPTY;
        // The state function is rebuilt whenever a different holder instance arrives.
        if (holderChanged || e == obj5) {
            SwitchedStateFunction stateFunction = new SwitchedStateFunction(holder3, (byte) 3);
            composer3.updateRememberedValue(stateFunction);
            e = stateFunction;
        }
        MutableState mutableState = StateFactory.rememberState((Function1) e, composer3);
        Object e2 = composer3.rememberedValue();
        // Created once. It reads mutableState through a reader, so it follows updates without
        // being recreated.
        if (e2 == obj5) {
            SourceStateImpl sourceStateImpl = new SourceStateImpl(new SwitchedStateReader(mutableState, (byte) 1));
            composer3.updateRememberedValue(sourceStateImpl);
            e2 = sourceStateImpl;
        }
        SourceState animationState = (SourceState) e2;
        boolean stateChanged = composer3.changedInstance(animationState) | composer3.changedInstance(holder3);
        Object e3 = composer3.rememberedValue();
        if (stateChanged || e3 == obj5) {
            SourceStateController controller = new SourceStateController(animationState, holder3);
            composer3.updateRememberedValue(controller);
            e3 = controller;
        }
        Placement orientation = (Placement) holder2.getValue();
        // Shown only when enabled and the offset is not exactly zero.
        boolean shown = this.enabled && holder3.offsets.getFloatValue() != 0.0f;
        Alignment2 source2 = this.source;
        Modifier2 modifier = ScrollModifiers.create((SourceStateController) e3, orientation, shown, z, source2);
        composer3.endReplaceGroup();
        return modifier;
    }

}
