package unnamed;

public final class AnimationUpdater implements lr1 {

    public final ScrollDelta state;

    public final a03 decay;

    public final CoroutineScopeDrag spec;

    public final FinishCallback onFinished;

    public AnimationUpdater(ScrollDelta state, a03 decay, CoroutineScopeDrag spec, FinishCallback onFinished) {
        this.state = state;
        this.decay = decay;
        this.spec = spec;
        this.onFinished = onFinished;
    }

    @Override
    public Object invoke(Object conData) {
        ol animateDecay = (ol) conData;
        // Distance from the last applied position to the animation's current value; state.value
        // only advances by steps that were taken.
        float delta = ((Number) animateDecay.e.getValue()).floatValue() - state.value;
        if (!zk0.b(delta)) {
            // Cancel when the step was not taken over in full
            if (!zk0.b(delta - decay.c(spec, delta))) {
                animateDecay.a();
                return m45.a;
            }
            // Advanced after the check, so a refused step leaves state.value unchanged.
            state.value += delta;
        }
        // Gets the updated value; returning true stops the animation.
        if ((Boolean) onFinished.invoke(Float.valueOf(state.value))) {
            animateDecay.a();
        }
        return m45.a;
    }
}
