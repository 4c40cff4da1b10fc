package unnamed;

import java.util.List;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.PathComponent;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorNode;
import androidx.compose.ui.graphics.vector.VectorPath;

public final class NodeTreeConverter {
    /**
     * Children are handed to node at their source index i. Items that are neither t65 nor o65 are
     * skipped, and the children after them keep their original index.
     */
    public static final void copyChildren(GroupComponent node, VectorGroup group) {
        List<VectorNode> list = group.children;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            VectorNode item = list.get(i);
            if (item instanceof VectorPath) {
                VectorPath local = (VectorPath) item;
                // Each field write is followed by pathNode.c(), the same pattern as groupNode
                // below. Keep that pairing when adding or reordering fields.
                PathComponent pathNode = new PathComponent();
                pathNode.isPathDirty = true;
                pathNode.pathData = local.getPathData();
                pathNode.invalidate();
                pathNode.renderPath.f(local.getPathFillType());
                pathNode.invalidate();
                pathNode.invalidate();
                pathNode.fill = local.getFill();
                pathNode.invalidate();
                pathNode.c = local.getFillAlpha();
                pathNode.invalidate();
                pathNode.stroke = local.getStroke();
                pathNode.invalidate();
                pathNode.strokeAlpha = local.getStrokeAlpha();
                pathNode.invalidate();
                pathNode.strokeLineWidth = local.getStrokeLineWidth();
                pathNode.isStrokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineCap = local.getStrokeLineCap();
                pathNode.isStrokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineJoin = local.getStrokeLineJoin();
                pathNode.isStrokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineMiter = local.getStrokeLineMiter();
                pathNode.isStrokeDirty = true;
                pathNode.invalidate();
                pathNode.trimPathStart = local.getTrimPathStart();
                pathNode.isTrimPathDirty = true;
                pathNode.invalidate();
                pathNode.trimPathEnd = local.getTrimPathEnd();
                pathNode.isTrimPathDirty = true;
                pathNode.invalidate();
                pathNode.trimPathOffset = local.getTrimPathOffset();
                pathNode.isTrimPathDirty = true;
                pathNode.invalidate();
                node.insertAt(i, pathNode);
            } else {
                if (item instanceof VectorGroup) {
                    GroupComponent groupNode = new GroupComponent();
                    VectorGroup grp = (VectorGroup) item;
                    groupNode.name = grp.getName();
                    groupNode.invalidate();
                    groupNode.rotation = grp.getRotation();
                    groupNode.isMatrixDirty = true;
                    groupNode.invalidate();
                    groupNode.scaleX = grp.getScaleX();
                    groupNode.isMatrixDirty = true;
                    groupNode.invalidate();
                    groupNode.scaleY = grp.getScaleY();
                    groupNode.isMatrixDirty = true;
                    groupNode.invalidate();
                    groupNode.translationX = grp.getTranslationX();
                    groupNode.isMatrixDirty = true;
                    groupNode.invalidate();
                    groupNode.translationY = grp.getTranslationY();
                    groupNode.isMatrixDirty = true;
                    groupNode.invalidate();
                    groupNode.pivotX = grp.getPivotX();
                    groupNode.isMatrixDirty = true;
                    groupNode.invalidate();
                    groupNode.pivotY = grp.getPivotY();
                    groupNode.isMatrixDirty = true;
                    groupNode.invalidate();
                    groupNode.clipPathData = grp.getClipPathData();
                    groupNode.isClipPathDirty = true;
                    groupNode.invalidate();
                    // Recursion fills groupNode's own children before node.e attaches it. Nesting
                    // depth is limited only by the input tree.
                    NodeTreeConverter.copyChildren(groupNode, grp);
                    node.insertAt(i, groupNode);
                }
            }
        }
    }
}
