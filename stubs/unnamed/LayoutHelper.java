// Stands in for the R8 outline PayloadThunk's kind 3 calls as LayoutHelper.needsRemeasure: in the first commit's Compose
// UI, a second reason (besides detachedFromParentLookaheadPlacement) for a child no longer placed to leave its lookahead
// placement too. Compose UI 1.9.4's layoutChildrenBlock has no such reason, so the stand-in answers false.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutHelper {
    private LayoutHelper() {}

    /** Whether child's lookahead placement goes with its placement: never, in 1.9.4. */
    public static boolean needsRemeasure(LayoutNode child) {
        return false;
    }
}
