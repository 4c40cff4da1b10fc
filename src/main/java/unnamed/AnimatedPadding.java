/*
 * Picks a padding value in Dp from the latest user interaction and animates toward it during
 * composition. animate remembers a SnapshotStateList, launches an ObserveEffect for the
 * interaction source with that list, and reads the list's last entry to choose a target. A
 * remembered Animatable follows that target through an AnimateEffect, which is launched again
 * whenever the target changes. The Animatable's value is returned as State.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.unit.Dp;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class AnimatedPadding {
    /**
     * Resting target, used when there is no interaction or the latest one is not a press, hover
     * enter, focus or drag start. It is also the fixed value when no source is given.
     */
    public final float start;
    public final float top;
    public final float end;

    public AnimatedPadding(float start, float top, float end) {
        this.start = start;
        this.top = top;
        this.end = end;
    }

    /**
     * When z is false the target is 0, whatever the interactions are. i holds the caller's packed
     * change flags for z, the source and this. Each start and end replace-group call must stay
     * paired on every return path.
     */
    public final State animate(boolean z, InteractionSource clickableNode, Composer composer, int i) {
        composer.startReplaceGroup(-1763481333);
        float f = this.start;
        Object composerEmpty = Composer.Companion.getEmpty();
        // With no source the value can never change. A remembered state holding start is returned,
        // no effects are launched, and both open groups are closed first.
        if (clickableNode == null) {
            composer.startReplaceGroup(167751211);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == composerEmpty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(DpUtils.box(f), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return mutableState;
        }
        composer.startReplaceGroup(167824247);
        composer.endReplaceGroup();
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == composerEmpty) {
            rememberedValue2 = new SnapshotStateList<>();
            composer.updateRememberedValue(rememberedValue2);
        }
        SnapshotStateList stateList = (SnapshotStateList) rememberedValue2;
        // Reads the source's change flags in i and calls composer.changed only when the flags
        // don't decide. When true, the ObserveEffect is rebuilt for the new source.
        boolean z3 = ((i & 112) ^ 48) > 32 && composer.changed(clickableNode) || (i & 48) == 32;
        Object rememberedValue3 = composer.rememberedValue();
        if (z3 || rememberedValue3 == composerEmpty) {
            ObserveEffect observeEffect = new ObserveEffect(clickableNode, stateList, null);
            composer.updateRememberedValue(observeEffect);
            rememberedValue3 = observeEffect;
        }
        EffectsKt.LaunchedEffect(clickableNode, (Function2) rememberedValue3, composer, 0);
        // An empty list gives null, which keeps the resting target.
        Interaction interaction = (Interaction) CollectionsKt.lastOrNull(stateList);
        // Target value for the most recent interaction
        if (!z || (interaction instanceof PressInteraction.Press)) {
            f = 0.0f;
        } else if (interaction instanceof HoverInteraction.Enter) {
            f = this.top;
        } else if (!(interaction instanceof FocusInteraction.Focus)) {
            // Other interactions, such as a hover exit or a press release, leave f at start.
            if (interaction instanceof DragInteraction.Start) {
                f = this.end;
            }
        } else {
            f = 0.0f;
        }
        Object rememberedValue4 = composer.rememberedValue();
        if (rememberedValue4 == composerEmpty) {
            // Created once from the first target, so later targets reach it only through the
            // effect below.
            rememberedValue4 = new Animatable(DpUtils.box(f), VectorConvertersKt.getVectorConverter(Dp.Companion), null, "Animatable");
            composer.updateRememberedValue(rememberedValue4);
        }
        Animatable animatable = (Animatable) rememberedValue4;
        Object obj = DpUtils.box(f);
        boolean changed = composer.changedInstance(animatable) | composer.changed(f)
                | (((i & 14) ^ 6) > 4 && composer.changed(z) || (i & 6) == 4)
                | (((i & 896) ^ 384) > 256 && composer.changed(this) || (i & 384) == 256)
                | composer.changedInstance(interaction);
        Object rememberedValue5 = composer.rememberedValue();
        if (changed || rememberedValue5 == composerEmpty) {
            rememberedValue5 = new AnimateEffect(animatable, f, z, this, interaction, null);
            composer.updateRememberedValue(rememberedValue5);
        }
        // Keyed on the boxed target. A new target cancels the running effect and launches the
        // current one. An unchanged target keeps the running effect, even if a new effect object
        // was remembered.
        EffectsKt.LaunchedEffect(obj, (Function2) rememberedValue5, composer, 0);
        State animationState = animatable.asState();
        composer.endReplaceGroup();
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
        // Only start and top take part; the other terms compare constants. Two instances that
        // differ only in end are equal.
        return DpUtils.isEqual(f, f2) && DpUtils.isEqual(0.0f, 0.0f) && DpUtils.isEqual(0.0f, 0.0f)
                && DpUtils.isEqual(this.top, animatedPadding.top) && DpUtils.isEqual(0.0f, 0.0f);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Built from start and top only, which keeps it consistent with equals.
        int m = HashUtils.mixFloat(0.0f, HashUtils.mixFloat(0.0f, Float.hashCode(this.start) * 31, 31), 31);
        return Float.hashCode(0.0f) + HashUtils.mixFloat(this.top, m, 31);
    }
}
