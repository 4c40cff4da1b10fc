/*
 * Holds the final AnimationState together with the AnimationEndReason that stopped it; both fields
 * are public and final and are set only by the constructor.
 */
package unnamed;

import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;

public final class AnimationResult<T, V extends AnimationVector> {
    public final AnimationState<T, V> endState;
    public final AnimationEndReason endReason;

    public AnimationResult(AnimationState<T, V> endState, AnimationEndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        // Prints the reason before the state, for example AnimationResult(endReason=Finished,
        // endState=...), which is the reverse of the field order.
        StringBuilder sb = new StringBuilder();
        sb.append("AnimationResult(endReason=");
        sb.append(this.endReason);
        sb.append(", endState=");
        sb.append(this.endState);
        sb.append(')');
        return sb.toString();
    }
}
