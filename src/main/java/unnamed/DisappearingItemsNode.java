/*
 * Draw modifier node bound to one LazyLayoutItemAnimator. On attach it registers itself with the
 * animator. On draw it paints each disappearing item's graphics layer, shifted to that item's
 * final offset, and then the regular content. On detach it resets the animator's state. Equality
 * and hashing follow the animator, so two nodes over the same animator compare equal.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import androidx.compose.ui.node.DrawModifierNode;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DisappearingItemsNode extends Modifier.Node implements DrawModifierNode {
    /**
     * The int constructor leaves this null, so it must be assigned before onAttach, draw or
     * onDetach dereference it.
     */
    public LazyLayoutItemAnimator<?> animator;

    // This constructor always fails.
    public DisappearingItemsNode() {
        throw null;
    }

    /**
     * The int argument is ignored.
     */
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
        return Intrinsics.areEqual(this.animator, ((DisappearingItemsNode) obj).animator);
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final void onAttach() {
        ItemAnimatorAccess.setDisplayingNode(this.animator, this);
    }

    @Override
    public final void onDetach() {
        // Resets the animator and clears its key map and first visible index when the node is
        // detached (onDetach).
        LazyLayoutItemAnimator<?> animator = this.animator;
        ItemAnimatorAccess.releaseAnimations(animator);
        ItemAnimatorAccess.setKeyIndexMap(animator, null);
        ItemAnimatorAccess.setFirstVisibleIndex(animator, -1);
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }

    @Override
    public final void draw(ContentDrawScope drawScope) {
        DrawContext drawContext = drawScope.getDrawContext();
        List arrayList = ItemAnimatorAccess.disappearingItems(this.animator);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            LazyLayoutItemAnimation disappearingItem = (LazyLayoutItemAnimation) arrayList.get(i);
            GraphicsLayer roundRectClip = disappearingItem.getLayer();
            // Items whose animation has no layer are skipped and not drawn.
            if (roundRectClip != null) {
                long j = ItemAnimatorAccess.finalOffset(disappearingItem);
                long pivot = ItemAnimatorAccess.topLeft(roundRectClip);
                // Both packed longs hold x in the high 32 bits and y in the low 32 bits. With a
                // final offset of (100, 40) and a layer top-left of (80, 50), dx is 20 and dy is
                // -10.
                float dx = (float) (int) (j >> 32) - (int) (pivot >> 32);
                float dy = (float) (int) (j & 0xFFFFFFFFL) - (int) (pivot & 0xFFFFFFFFL);
                drawContext.getTransform().translate(dx, dy);
                try {
                    GraphicsLayerKt.drawLayer(drawScope, roundRectClip);
                } finally {
                    // The translation is undone in finally, so later items and the content are not
                    // shifted, even if drawLayer throws.
                    drawContext.getTransform().translate(-dx, -dy);
                }
            }
        }
        // The content is drawn after the loop, so it lies on top of the disappearing items.
        drawScope.drawContent();
    }
}
