/*
 * Holder of eight settings (a state, an orientation, an enabled flag, an optional interaction
 * source, a reverse flag, two callbacks and a fling flag) that creates and updates y91 nodes. d
 * builds a node from the shared defaultInstance, the enabled flag, the source and the orientation,
 * then assigns the other five settings to the node's fields. f writes the current settings into an
 * existing node and passes s2 a flag telling whether the state or fling flag changed. equals and
 * hashCode cover all eight fields.
 */
package unnamed;

public final class DraggableElement extends hx2<y91> {
    /**
     * One shared ga0 instance is handed to every node this class creates or updates.
     */
    public static final ga0 defaultInstance = new ga0((byte) 1);
    public final nh4 draggableState;
    public final sd3 dragOrientation;
    public final boolean enabled;
    /**
     * hashCode checks this field for null, while every other object field is dereferenced there
     * directly.
     */
    public final j13 interactionSource;
    public final boolean reverseDirection;
    public final as1<nz0, oa3, lv0<? super m45>, Object> onDragStarted;
    public final as1<nz0, Float, lv0<? super m45>, Object> onDragDelta;
    public final boolean flingEnabled;

    public DraggableElement(nh4 draggableState, sd3 dragOrientation, boolean enabled, j13 interactionSource, boolean reverseDirection,
            as1<? super nz0, ? super oa3, ? super lv0<? super m45>, ? extends Object> onDragStarted,
            as1<? super nz0, ? super Float, ? super lv0<? super m45>, ? extends Object> onDragDelta, boolean flingEnabled) {
        this.draggableState = draggableState;
        this.dragOrientation = dragOrientation;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.reverseDirection = reverseDirection;
        // These casts only narrow the generic wildcard types and perform no runtime check.
        this.onDragStarted = (as1<nz0, oa3, lv0<? super m45>, Object>) (as1) onDragStarted;
        this.onDragDelta = (as1<nz0, Float, lv0<? super m45>, Object>) (as1) onDragDelta;
        this.flingEnabled = flingEnabled;
    }

    @Override
    public final zw2.c d() {
        // Four values go to the constructor and the other five are assigned afterwards, the same
        // split f uses.
        y91 node = new y91(defaultInstance, this.enabled, this.interactionSource, this.dragOrientation);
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
        // Only an object of exactly this class can be equal; null and every other class are
        // unequal.
        if (obj == null || DraggableElement.class != obj.getClass()) {
            return false;
        }
        final DraggableElement other = (DraggableElement) obj;
        // dragOrientation and the three flags are compared with !=, and the other four fields
        // through w72.b.
        if (!w72.b(this.draggableState, other.draggableState) || this.dragOrientation != other.dragOrientation || this.enabled != other.enabled || !w72.b(this.interactionSource, other.interactionSource) || this.reverseDirection != other.reverseDirection || !w72.b(this.onDragStarted, other.onDragStarted) || !w72.b(this.onDragDelta, other.onDragDelta) || this.flingEnabled != other.flingEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(zw2.c modifierNode) {
        final y91 node = (y91) modifierNode;
        // changed records only a new state or fling flag. The callbacks and reverse direction are
        // overwritten without setting it.
        boolean changed = false;
        final nh4 draggableState = node.M;
        if (!w72.b(draggableState, this.draggableState)) {
            node.M = this.draggableState;
            changed = true;
        }
        if (node.Q != this.flingEnabled) {
            node.Q = this.flingEnabled;
            changed = true;
        }
        // These three fields are written on every update, even when unchanged.
        node.O = this.onDragStarted;
        node.P = this.onDragDelta;
        node.N = this.reverseDirection;
        // s2 gets the same four values d passes to the constructor, followed by the changed flag.
        node.s2(defaultInstance, this.enabled, this.interactionSource, this.dragOrientation, changed);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. enabled and reverseDirection
        // enter through yt3.a calls, a null interactionSource adds 0, and flingEnabled is added
        // last without a further multiply.
        int result = this.draggableState.hashCode() * 31;
        int withEnabled = yt3.a((this.dragOrientation.hashCode() + result) * 31, 31, this.enabled);
        j13 interactionSource = this.interactionSource;
        int withReverse = yt3.a((withEnabled + (interactionSource != null ? interactionSource.hashCode() : 0)) * 31, 31, this.reverseDirection);
        int withStarted = (this.onDragStarted.hashCode() + withReverse) * 31;
        int withDelta = (this.onDragDelta.hashCode() + withStarted) * 31;
        return Boolean.hashCode(this.flingEnabled) + withDelta;
    }
}
