/*
 * Declares lookups of a LayoutNode's packed offset and its bounds, plus a shared layout spec.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface LayoutProvider {
    long getOffset(LayoutNode node);
    Rect2 getBounds(LayoutNode node);
    LayoutSpec getLayoutSpec();
}
