/*
 * No-argument function whose target type depends on the kind byte. Kind 0 calls a camera pipeline,
 * 1 builds a read-only flow over a session, 2 navigates to the tutorials route, 3 runs a child
 * placement pass for a layout node, and any other kind toggles a string state. The placement pass
 * resets each child's placement bookkeeping, lets the measure result place the children, and then
 * compares each child's place order with the saved one. Where they differ it invalidates z-order
 * and marks the subtree as not placed; finally it records which children's alignment lines were
 * used.
 */
package unnamed;

import androidx.camera.camera2.impl.CapturePipelineImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LookaheadPassDelegate;
import androidx.compose.ui.node.MeasurePassDelegate;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PayloadThunk implements Function0 {
    public final byte kind;
    public final Object target;

    public PayloadThunk(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return CapturePipelineImpl.a((CapturePipelineImpl) target);
            case 1:
                SessionHolder sessionHolder = (SessionHolder) target;
                // Each call builds a new ReadOnlyFlow over the holder's flow, paired with a
                // SessionProvider for that same holder.
                return new ReadOnlyFlow(sessionHolder.flow, new SessionProvider(sessionHolder, (byte) 0));
            case 2:
                ((MainViewModel) target).navigate(AppRoute.Tutorials.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                MeasurePassDelegate passDelegate = (MeasurePassDelegate) target;
                LayoutNodeLayoutDelegate layoutDelegate = passDelegate.getLayoutNode().getLayoutDelegate$ui_release();
                // The next child place order is reset to 0 before any child is placed.
                layoutDelegate.setNextChildPlaceOrder$ui_release(0);
                LayoutNode node = layoutDelegate.getLayoutNode$ui_release();
                MutableVector children = node.get_children$ui_release();
                Object[] childArray = children.content;
                int i = children.getSize();
                int i2 = 0;
                // Before placement, each child's current place order is saved as the previous one
                // and replaced with Integer.MAX_VALUE. placedByParent is cleared, and
                // InLayoutBlock measurement usage is reset to NotUsed.
                while (i2 < i) {
                    MeasurePassDelegate childDelegate = ((LayoutNode) childArray[i2]).getMeasurePassDelegate$ui_release();
                    MeasurePassFields.setPreviousPlaceOrder(childDelegate, childDelegate.getPlaceOrder$ui_release());
                    MeasurePassFields.setPlaceOrder(childDelegate, Integer.MAX_VALUE);
                    childDelegate.setPlacedByParent$ui_release(false);
                    if (childDelegate.getMeasuredByParent$ui_release() == LayoutNode.UsageByParent.InLayoutBlock) {
                        childDelegate.setMeasuredByParent$ui_release(LayoutNode.UsageByParent.NotUsed);
                    }
                    i2++;
                }
                MutableVector children2 = node.get_children$ui_release();
                Object[] childArray2 = children2.content;
                int i3 = children2.getSize();
                int i4 = 0;
                // Alignment-line usage is cleared now, so the flags copied at the end reflect only
                // this pass.
                while (i4 < i3) {
                    ((LayoutNode) childArray2[i4]).getMeasurePassDelegate$ui_release().getAlignmentLines().setUsedDuringParentLayout$ui_release(false);
                    Unit unit = Unit.INSTANCE;
                    i4++;
                }
                // Flag isPlacingForAlignment is set on every child only around the getMeasureResult$ui_release().placeChildren() call and cleared straight
                // after it. It is never left set when this branch returns.
                if (passDelegate.getInnerCoordinator().isPlacingForAlignment$ui_release()) {
                    List snapshot = (List) node.getChildren$ui_release();
                    int i5 = snapshot.size();
                    for (int i6 = 0; i6 < i5; i6++) {
                        ((LayoutNode) snapshot.get(i6)).getOuterCoordinator$ui_release().setPlacingForAlignment$ui_release(true);
                    }
                }
                // The measure result places the children here; the checks below compare their
                // orders with the values saved before.
                passDelegate.getInnerCoordinator().getMeasureResult$ui_release().placeChildren();
                if (passDelegate.getInnerCoordinator().isPlacingForAlignment$ui_release()) {
                    List snapshot2 = (List) node.getChildren$ui_release();
                    int i7 = snapshot2.size();
                    for (int i8 = 0; i8 < i7; i8++) {
                        ((LayoutNode) snapshot2.get(i8)).getOuterCoordinator$ui_release().setPlacingForAlignment$ui_release(false);
                    }
                }
                MutableVector children3 = node.get_children$ui_release();
                Object[] childArray3 = children3.content;
                int i9 = children3.getSize();
                // Example: a child that had order 2 and is not placed this time still holds
                // Integer.MAX_VALUE, which differs from 2. The parent's z-order and layer are
                // invalidated once for each such child, and the child's subtree is marked not
                // placed.
                for (int i10 = 0; i10 < i9; i10++) {
                    LayoutNode child = (LayoutNode) childArray3[i10];
                    LayoutNodeLayoutDelegate childLayout = child.getLayoutDelegate$ui_release();
                    // A child whose stored previousPlaceOrder no longer matches getPlaceOrder$ui_release() after the pass makes the parent
                    // run onZSortedChildrenInvalidated$ui_release() and invalidateLayer$ui_release().
                    if (childLayout.getMeasurePassDelegate$ui_release().getPreviousPlaceOrder$ui_release() != child.getPlaceOrder$ui_release()) {
                        node.onZSortedChildrenInvalidated$ui_release();
                        node.invalidateLayer$ui_release();
                        // Runs only when getPlaceOrder$ui_release() is still Integer.MAX_VALUE after the pass.
                        if (child.getPlaceOrder$ui_release() == Integer.MAX_VALUE) {
                            // The lookahead subtree is also marked when the child was detached
                            // from the parent's lookahead placement or needsRemeasure holds.
                            // getClass makes a missing lookahead delegate fail rather than be
                            // skipped.
                            if (childLayout.getDetachedFromParentLookaheadPlacement$ui_release() || LayoutHelper.needsRemeasure(child)) {
                                LookaheadPassDelegate lookaheadDelegate = childLayout.getLookaheadPassDelegate$ui_release();
                                lookaheadDelegate.getClass();
                                lookaheadDelegate.markNodeAndSubtreeAsNotPlaced$ui_release(false);
                            }
                            MeasurePassFields.markSubtreeAsNotPlaced(childLayout.getMeasurePassDelegate$ui_release());
                        }
                    }
                }
                MutableVector children4 = node.get_children$ui_release();
                Object[] childArray4 = children4.content;
                int i11 = children4.getSize();
                // Each child's usedDuringParentLayout from this pass is copied into
                // previousUsedDuringParentLayout.
                for (int i12 = 0; i12 < i11; i12++) {
                    AlignmentLines measurePassState = ((LayoutNode) childArray4[i12]).getMeasurePassDelegate$ui_release().getAlignmentLines();
                    measurePassState.setPreviousUsedDuringParentLayout$ui_release(measurePassState.getUsedDuringParentLayout$ui_release());
                    Unit unit2 = Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                // Toggles the state against a fixed string. If the state holds that string it
                // becomes empty; an empty state, or any other value, becomes the string.
                MutableState mutableFlag = (MutableState) target;
                mutableFlag.setValue(Intrinsics.areEqual((String) mutableFlag.getValue(), "conversa") ? "" : "conversa");
                return Unit.INSTANCE;
        }
    }
}
