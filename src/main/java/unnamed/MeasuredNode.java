/*
 * Tree node with a depth, a children list stored as passed, and nullable minimum sizes and
 * scroll-axis ranges that start null. isValidOwnerScope is true only while this node is contained
 * in its own children list.
 */
package unnamed;

import androidx.compose.ui.semantics.ScrollAxisRange;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.node.OwnerScope;

public final class MeasuredNode implements OwnerScope {
    public final int depth;
    public ScrollAxisRange leftConstraint;
    public final List<MeasuredNode> children;
    public Float minWidth;
    public Float minHeight;
    public ScrollAxisRange rightConstraint;

    public MeasuredNode(int depth, ArrayList children) {
        this.depth = depth;
        this.children = children;
        this.minWidth = null;
        this.minHeight = null;
        this.leftConstraint = null;
        this.rightConstraint = null;
    }

    @Override
    public final boolean isValidOwnerScope() {
        return this.children.contains(this);
    }
}
