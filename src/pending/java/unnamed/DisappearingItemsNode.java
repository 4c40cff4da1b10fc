package unnamed;

import java.util.ArrayList;

public final class DisappearingItemsNode extends Modifier2.ModifierNode implements ha1 {
    public ItemAnimator<?> animator;

    // This constructor always fails.
    public DisappearingItemsNode() {
        throw null;
    }

    public DisappearingItemsNode(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsNode)) {
            return false;
        }
        return w72.b(this.animator, ((DisappearingItemsNode) obj).animator);
    }

    @Override
    public final int hashCode() {
        // Throws if animator has not been assigned.
        return this.animator.hashCode();
    }

    @Override
    public final void Q1() {
        this.animator.owner = this;
    }

    @Override
    public final void R1() {
        // Resets the animator and clears its key map and first visible index when the node is
        // detached via R1.
        ItemAnimator<?> animator = this.animator;
        animator.reset();
        animator.keyIndexMap = null;
        animator.firstVisibleIndex = -1;
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }

    @Override
    public final void v(DelegatingDrawScope drawScope) {
        aa0 drawContext = drawScope.drawScope;
        ArrayList arrayList = this.animator.items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            DisappearingItem disappearingItem = (DisappearingItem) arrayList.get(i);
            RoundRectClip roundRectClip = disappearingItem.clip;
            if (roundRectClip != null) {
                long j = disappearingItem.offset;
                long pivot = roundRectClip.pivotX;
                // Offset and pivot pack x in the high 32 bits and y in the low 32. The translation
                // is their difference: offset (10,20) with pivot (4,5) gives (6,15).
                float dx = (float) (int) (j >> 32) - (int) (pivot >> 32);
                float dy = (float) (int) (j & 0xFFFFFFFFL) - (int) (pivot & 0xFFFFFFFFL);
                drawContext.e.a.f(dx, dy);
                try {
                    ClipDrawing.drawClip(drawScope, roundRectClip);
                } finally {
                    drawContext.e.a.f(-dx, -dy);
                }
            }
        }
        // Runs once after every item with a clip has been drawn.
        drawScope.flush();
    }
}
