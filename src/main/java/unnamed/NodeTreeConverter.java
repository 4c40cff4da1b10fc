/*
 * Builds a tree of drawable vector components from a VectorGroup description. copyChildren walks a
 * group's children, turns each VectorPath into a PathComponent and each VectorGroup into a
 * GroupComponent with its properties copied, and inserts each into the given parent. Nested groups
 * are handled by depth-first recursion, so a group's subtree is complete before the group itself
 * is attached. After each property is set the component is invalidated, and stroke, trim, matrix
 * and clip changes also call the matching dirty marker in VectorComponentCalls.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.PathComponent;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorNode;
import androidx.compose.ui.graphics.vector.VectorPath;
import java.util.List;

/**
 * Holds no state, so separate calls to copyChildren share nothing.
 */
public final class NodeTreeConverter {
    /**
     * Children are handed to node at their source index i. Items that are neither VectorPath nor VectorGroup are
     * skipped, and the children after them keep their original index.
     */
    public static final void copyChildren(GroupComponent node, VectorGroup group) {
        // The size is read once before the loop, so the children list must not change while it is
        // being copied.
        List<VectorNode> list = VectorComponentCalls.children(group);
        int size = list.size();
        // For children [path, group], the path goes in at index 0 and the group at index 1, after
        // the group's own subtree has been built.
        for (int i = 0; i < size; i++) {
            VectorNode item = list.get(i);
            if (item instanceof VectorPath) {
                VectorPath local = (VectorPath) item;
                // Each field write is followed by pathNode.invalidate(), the same pattern as groupNode
                // below. Keep that pairing when adding or reordering fields.
                PathComponent pathNode = new PathComponent();
                VectorComponentCalls.markPathDirty(pathNode);
                pathNode.setPathData(local.getPathData());
                pathNode.invalidate();
                VectorComponentCalls.setPathFillType(pathNode, local);
                pathNode.invalidate();
                // name, fill and their alphas are each followed only by invalidate, with no extra
                // dirty marker.
                pathNode.setName(local.getName());
                pathNode.invalidate();
                pathNode.setFill(local.getFill());
                pathNode.invalidate();
                pathNode.setFillAlpha(local.getFillAlpha());
                pathNode.invalidate();
                pathNode.setStroke(local.getStroke());
                pathNode.invalidate();
                pathNode.setStrokeAlpha(local.getStrokeAlpha());
                pathNode.invalidate();
                pathNode.setStrokeLineWidth(local.getStrokeLineWidth());
                VectorComponentCalls.markStrokeDirty(pathNode);
                pathNode.invalidate();
                VectorComponentCalls.setStrokeLineCap(pathNode, local);
                VectorComponentCalls.markStrokeDirty(pathNode);
                pathNode.invalidate();
                VectorComponentCalls.setStrokeLineJoin(pathNode, local);
                VectorComponentCalls.markStrokeDirty(pathNode);
                pathNode.invalidate();
                pathNode.setStrokeLineMiter(local.getStrokeLineMiter());
                VectorComponentCalls.markStrokeDirty(pathNode);
                pathNode.invalidate();
                // Trim start, end and offset each call markTrimPathDirty between the setter and
                // invalidate.
                pathNode.setTrimPathStart(local.getTrimPathStart());
                VectorComponentCalls.markTrimPathDirty(pathNode);
                pathNode.invalidate();
                pathNode.setTrimPathEnd(local.getTrimPathEnd());
                VectorComponentCalls.markTrimPathDirty(pathNode);
                pathNode.invalidate();
                pathNode.setTrimPathOffset(local.getTrimPathOffset());
                VectorComponentCalls.markTrimPathDirty(pathNode);
                pathNode.invalidate();
                // The path is attached only after every property has been copied, so the parent
                // never holds a partly copied path.
                node.insertAt(i, pathNode);
            } else {
                if (item instanceof VectorGroup) {
                    // A new GroupComponent starts empty, and its children come only from the
                    // recursive call below.
                    GroupComponent groupNode = new GroupComponent();
                    VectorGroup grp = (VectorGroup) item;
                    groupNode.setName(grp.getName());
                    groupNode.invalidate();
                    // Each of the seven transform fields, rotation through pivotY, is followed by
                    // markMatrixDirty and then invalidate.
                    groupNode.setRotation(grp.getRotation());
                    VectorComponentCalls.markMatrixDirty(groupNode);
                    groupNode.invalidate();
                    groupNode.setScaleX(grp.getScaleX());
                    VectorComponentCalls.markMatrixDirty(groupNode);
                    groupNode.invalidate();
                    groupNode.setScaleY(grp.getScaleY());
                    VectorComponentCalls.markMatrixDirty(groupNode);
                    groupNode.invalidate();
                    groupNode.setTranslationX(grp.getTranslationX());
                    VectorComponentCalls.markMatrixDirty(groupNode);
                    groupNode.invalidate();
                    groupNode.setTranslationY(grp.getTranslationY());
                    VectorComponentCalls.markMatrixDirty(groupNode);
                    groupNode.invalidate();
                    groupNode.setPivotX(grp.getPivotX());
                    VectorComponentCalls.markMatrixDirty(groupNode);
                    groupNode.invalidate();
                    groupNode.setPivotY(grp.getPivotY());
                    VectorComponentCalls.markMatrixDirty(groupNode);
                    groupNode.invalidate();
                    // Clip path data uses its own marker, markClipPathDirty, separate from the
                    // matrix marker.
                    groupNode.setClipPathData(grp.getClipPathData());
                    VectorComponentCalls.markClipPathDirty(groupNode);
                    groupNode.invalidate();
                    // Recursion fills groupNode's own children before node.insertAt attaches it. Nesting
                    // depth is limited only by the input tree.
                    NodeTreeConverter.copyChildren(groupNode, grp);
                    // Groups are inserted at the same source index i as paths, so paths and groups
                    // share one index space.
                    node.insertAt(i, groupNode);
                }
            }
        }
    }
}
