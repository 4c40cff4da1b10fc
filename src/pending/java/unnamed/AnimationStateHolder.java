package unnamed;

public final class AnimationStateHolder implements AnimationStateSource {

    /**
     * The size state starts as a packed zero.
     */
    public final ObservableState sizeState = StateFactory.mutableStateOf(new PackedSize(0L));
    public final StateMap stateMap = new StateMap();
}
