// Stands in for Compose foundation 1.9.4's ScrollableNode constructor and update as DirectionAwareNode (the first
// commit's copy of ScrollingContainerNode) calls them: its arguments come in another order (state, fling behavior,
// interaction source, orientation, overscroll effect, bring-into-view spec, enabled, reverse direction) than the
// served ones take; each forwards them to the library in the library's order.
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ScrollableNodes {
    private ScrollableNodes() {}

    /** A new ScrollableNode over state. */
    public static ScrollableNode create(ScrollableState state, FlingBehavior flingBehavior,
            MutableInteractionSource interactionSource, Orientation orientation, OverscrollEffect overscrollEffect,
            BringIntoViewSpec bringIntoViewSpec, boolean enabled, boolean reverseDirection) {
        return new ScrollableNode(state, overscrollEffect, flingBehavior, orientation, enabled, reverseDirection,
                interactionSource, bringIntoViewSpec);
    }

    /** Gives node new values (ScrollableNode.update). */
    public static void update(ScrollableNode node, ScrollableState state, FlingBehavior flingBehavior,
            MutableInteractionSource interactionSource, Orientation orientation, OverscrollEffect overscrollEffect,
            BringIntoViewSpec bringIntoViewSpec, boolean enabled, boolean reverseDirection) {
        node.update(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior,
                interactionSource, bringIntoViewSpec);
    }
}
