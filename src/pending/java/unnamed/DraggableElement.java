package unnamed;

import androidx.compose.foundation.gestures.DraggableNode;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DraggableElement extends ModifierNodeElement<DraggableNode> {
    /**
     * One shared instance is passed to every node created or updated here.
     */
    public static final ga0 defaultInstance = new ga0((byte) 1);
    public final SliderState draggableState;
    public final androidx.compose.foundation.gestures.Orientation dragOrientation;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final boolean reverseDirection;
    public final Function3<nz0, oa3, Continuation<? super Unit>, Object> onDragStarted;
    public final Function3<nz0, Float, Continuation<? super Unit>, Object> onDragDelta;
    public final boolean flingEnabled;

    public DraggableElement(SliderState draggableState, androidx.compose.foundation.gestures.Orientation dragOrientation, boolean enabled, MutableInteractionSource interactionSource, boolean reverseDirection,
            Function3<? super nz0, ? super oa3, ? super Continuation<? super Unit>, ? extends Object> onDragStarted,
            Function3<? super nz0, ? super Float, ? super Continuation<? super Unit>, ? extends Object> onDragDelta, boolean flingEnabled) {
        this.draggableState = draggableState;
        this.dragOrientation = dragOrientation;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.reverseDirection = reverseDirection;
        // The unchecked casts only narrow the generic bounds and leave the objects as they are.
        this.onDragStarted = (Function3<nz0, oa3, Continuation<? super Unit>, Object>) (Function3) onDragStarted;
        this.onDragDelta = (Function3<nz0, Float, Continuation<? super Unit>, Object>) (Function3) onDragDelta;
        this.flingEnabled = flingEnabled;
    }

    @Override
    public final Modifier.Node d() {
        DraggableNode node = new DraggableNode(defaultInstance, this.enabled, this.interactionSource, this.dragOrientation);
        node.M = this.draggableState;
        node.N = this.reverseDirection;
        node.O = this.onDragStarted;
        node.P = this.onDragDelta;
        node.Q = this.flingEnabled;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DraggableElement.class != obj.getClass()) {
            return false;
        }
        final DraggableElement other = (DraggableElement) obj;
        // Callbacks are compared with w72.b. A new callback object without its own equals makes
        // two elements unequal.
        if (!Intrinsics.areEqual(this.draggableState, other.draggableState) || this.dragOrientation != other.dragOrientation || this.enabled != other.enabled || !Intrinsics.areEqual(this.interactionSource, other.interactionSource) || this.reverseDirection != other.reverseDirection || !Intrinsics.b(this.onDragStarted, other.onDragStarted) || !Intrinsics.b(this.onDragDelta, other.onDragDelta) || this.flingEnabled != other.flingEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(Modifier.Node modifierNode) {
        final DraggableNode node = (DraggableNode) modifierNode;
        // Changed is set only when the state or the fling flag differs. Other values are passed to
        // s2 or overwritten without marking it.
        boolean changed = false;
        final SliderState draggableState = node.M;
        if (!Intrinsics.areEqual(draggableState, this.draggableState)) {
            node.M = this.draggableState;
            changed = true;
        }
        if (node.Q != this.flingEnabled) {
            node.Q = this.flingEnabled;
            changed = true;
        }
        // Callbacks and reverseDirection are always reassigned and never count as a change.
        node.O = this.onDragStarted;
        node.P = this.onDragDelta;
        node.N = this.reverseDirection;
        node.s2(defaultInstance, this.enabled, this.interactionSource, this.dragOrientation, changed);
    }

    @Override
    public final int hashCode() {
        // This must match equals. InteractionSource is the only null-checked field and adds 0 when
        // null, so the others must not be null.
        int result = this.draggableState.hashCode() * 31;
        int withEnabled = yt3.a((this.dragOrientation.hashCode() + result) * 31, 31, this.enabled);
        MutableInteractionSource interactionSource = this.interactionSource;
        int withReverse = yt3.a((withEnabled + (interactionSource != null ? interactionSource.hashCode() : 0)) * 31, 31, this.reverseDirection);
        int withStarted = (this.onDragStarted.hashCode() + withReverse) * 31;
        int withDelta = (this.onDragDelta.hashCode() + withStarted) * 31;
        return Boolean.hashCode(this.flingEnabled) + withDelta;
    }
}
