package unnamed;

/**
 * Holds three padding targets and turns the latest interaction into an animated value. Only start
 * and top take part in equals and hashCode.
 */
public final class AnimatedPadding {
    public final float start;
    public final float top;
    public final float end;

    public AnimatedPadding(float start, float top, float end) {
        this.start = start;
        this.top = top;
        this.end = end;
    }

    /**
     * With no interaction source the result is a remembered state fixed at start. Otherwise it is
     * the animatable's state, which moves towards the target for the latest interaction.
     */
    public final ObservableValue animate(boolean z, InteractionEmitter clickableNode, SlotComposer composer, int i) {
        composer.startGroup(-1763481333);
        float f = this.start;
        SlotComposer.Companion.Empty composerEmpty = SlotComposer.Companion.EMPTY;
        // The null branch closes its inner group and the outer group before the early return, so
        // the group nesting stays balanced.
        if (clickableNode == null) {
            composer.startGroup(167751211);
            // rememberedValue takes no key, so slots are matched by call order. Adding, removing
            // or reordering reads shifts every later slot.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == composerEmpty) {
                rememberedValue = StateFactory.mutableStateOf(new DpValue(f));
                composer.updateRememberedValue(rememberedValue);
            }
            MutableObservableValue mutableState = (MutableObservableValue) rememberedValue;
            composer.endGroup();
            composer.endGroup();
            return mutableState;
        }
        composer.startGroup(167824247);
        composer.endGroup();
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == composerEmpty) {
            rememberedValue2 = new StateList<>();
            composer.updateRememberedValue(rememberedValue2);
        }
        StateList stateList = (StateList) rememberedValue2;
        // The flag bits in i for clickableNode either mark it as changed outright or defer to
        // composer.changed. Either way the observer effect is rebuilt for the new source.
        boolean z3 = ((i & 112) ^ 48) > 32 && composer.changed(clickableNode) || (i & 48) == 32;
        Object rememberedValue3 = composer.rememberedValue();
        if (z3 || rememberedValue3 == composerEmpty) {
            ObserveEffect observeEffect = new ObserveEffect(clickableNode, stateList, null);
            composer.updateRememberedValue(observeEffect);
            rememberedValue3 = observeEffect;
        }
        EffectHelper.observe(composer, (Lambda2) rememberedValue3, clickableNode);
        Tracker interaction = (Tracker) CollectionQueries.lastOrNull(stateList);
        // Target value for the most recent interaction
        if (!z || (interaction instanceof ResourceState.Loading)) {
            // With z false, or during Loading, the target is zero whatever the interaction. A
            // press also gives zero, and any other or absent interaction keeps start.
            f = 0.0f;
        } else if (interaction instanceof HoverEvent) {
            f = this.top;
        } else if (!(interaction instanceof PressEvent)) {
            if (interaction instanceof DragStartEvent) {
                f = this.end;
            }
        } else {
            f = 0.0f;
        }
        Object rememberedValue4 = composer.rememberedValue();
        if (rememberedValue4 == composerEmpty) {
            // Created once with the first target. Later targets reach it only through
            // AnimateEffect.
            rememberedValue4 = new AnimatableValue<>(new DpValue(f), VectorConverters.DpToVector, null, 12);
            composer.updateRememberedValue(rememberedValue4);
        }
        AnimatableValue animatable = (AnimatableValue) rememberedValue4;
        Object obj = new DpValue(f);
        // Any change of target, z, this or the interaction replaces the effect keyed on the
        // target, which restarts the animation towards f.
        boolean changed = composer.changedInstance(animatable) | composer.changed(f)
                | (((i & 14) ^ 6) > 4 && composer.changed(z) || (i & 6) == 4)
                | (((i & 896) ^ 384) > 256 && composer.changed(this) || (i & 384) == 256)
                | composer.changedInstance(interaction);
        Object rememberedValue5 = composer.rememberedValue();
        if (changed || rememberedValue5 == composerEmpty) {
            rememberedValue5 = new AnimateEffect(animatable, f, z, this, interaction, null);
            composer.updateRememberedValue(rememberedValue5);
        }
        EffectHelper.observe(composer, (Lambda2) rememberedValue5, obj);
        AnimationValueState animationState = animatable.state;
        composer.endGroup();
        return animationState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof AnimatedPadding)) {
            return false;
        }
        AnimatedPadding animatedPadding = (AnimatedPadding) obj;
        float f = this.start;
        float f2 = animatedPadding.start;
        // The constant comparisons always hold, so the result depends on start and top alone.
        return DpValue.equal(f, f2) && DpValue.equal(0.0f, 0.0f) && DpValue.equal(0.0f, 0.0f)
                && DpValue.equal(this.top, animatedPadding.top) && DpValue.equal(0.0f, 0.0f);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the same fields equals compares, so equal objects hash alike.
        int m = HashUtils.mixFloat(0.0f, HashUtils.mixFloat(0.0f, Float.hashCode(this.start) * 31, 31), 31);
        return Float.hashCode(0.0f) + HashUtils.mixFloat(this.top, m, 31);
    }
}
