package unnamed;

/**
 * Immutable bundle of completion callback, state, scope and dispatcher, all fixed at construction.
 */
public final class StepState {
    public final Action0<UnitValue> onComplete;
    public final Modifier2 state;
    public final TaskScope scope;
    public final ComposeBlock dispatcher;

    public StepState(
            Action0<UnitValue> onComplete,
            Modifier2 state,
            TaskScope scope,
            ComposeBlock dispatcher) {
        this.onComplete = onComplete;
        this.state = state;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }
}
