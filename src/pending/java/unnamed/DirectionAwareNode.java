package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class DirectionAwareNode extends DelegatingNode implements kr0, ObserverModifierNode {
    public boolean isLayoutLtr;
    public ScrollableState params;
    public androidx.compose.foundation.gestures.Orientation orientation;
    public boolean isRtl;
    public OverscrollEffect ltrSpec;
    public OverscrollEffect rtlSpec;
    public OverscrollFactory placeholderSpec;
    public ScrollableNode node;
    public DelegatableNode currentChild;
    public boolean flag;
    public FlingBehavior alignment;
    public MutableInteractionSource scale;
    public BringIntoViewSpec owner;

    // false only when attached with a right-to-left layout and a non-vertical orientation
    public final boolean computeLayoutLtr() {
        LayoutDirection dir;
        if (q) {
            dir = DelegatableNodeKt.requireLayoutNode(this).C;
        } else {
            dir = LayoutDirection.Ltr;
        }
        return (dir != LayoutDirection.Rtl) || (orientation == androidx.compose.foundation.gestures.Orientation.Vertical);
    }

    /**
     * Reuses currentChild if present; otherwise creates one from the spec for the current
     * direction. The child is delegated with Y1 only when its r().q is false.
     */
    public final void refreshChild() {
        DelegatableNode d = currentChild;
        if (d == null) {
            if (isRtl) {
                ObserverModifierNodeKt.a(this, new ObserverAction(this, (byte) 2));
            }
            OverscrollEffect spec;
            if (isRtl) {
                spec = rtlSpec;
            } else {
                spec = ltrSpec;
            }
            if (spec != null) {
                DelegatableNode created = spec.getNode();
                if (!created.getNode().isAttached) {
                    Y1(created);
                    currentChild = created;
                    return;
                }
            }
        } else {
            if (!d.getNode().isAttached) {
                Y1(d);
            }
        }
    }

    public final void d2Placeholder() {
    }

    /**
     * Orientation is stored before computeLayoutLtr runs, because the result depends on it.
     */
    public final void applyParams(BringIntoViewSpec owner, FlingBehavior alignment, MutableInteractionSource scale,
            androidx.compose.foundation.gestures.Orientation orientation, OverscrollEffect spec, ScrollableState params,
            boolean isRtl, boolean flag) {
        this.params = params;
        this.orientation = orientation;

        boolean directionChanged = false;
        boolean specChanged = false;

        if (this.isRtl != isRtl) {
            this.isRtl = isRtl;
            directionChanged = true;
        }
        if (!Intrinsics.areEqual(ltrSpec, spec)) {
            ltrSpec = spec;
            specChanged = true;
        }

        // The child is rebuilt when the direction flips. A changed ltrSpec only matters while not
        // right-to-left.
        if (directionChanged || (specChanged && !isRtl)) {
            DelegatableNode d = currentChild;
            if (d != null) {
                Z1(d);
            }
            currentChild = null;
            refreshChild();
        }

        this.flag = flag;
        this.alignment = alignment;
        this.scale = scale;
        this.owner = owner;
        boolean ltr = computeLayoutLtr();
        isLayoutLtr = ltr;
        ScrollableNode n = node;
        if (n != null) {
            // The node always receives the spec for the current direction, not necessarily the one
            // passed in.
            n.update(owner, alignment, scale, orientation,
                    this.isRtl ? this.rtlSpec : ltrSpec,
                    params, flag, ltr);
        }
    }

    // creates and delegates to the q64 node once
    @Override
    public final void Q1() {
        // isLayoutLtr must be computed before the node is created, since it is a constructor
        // argument.
        isLayoutLtr = computeLayoutLtr();
        refreshChild();
        if (node == null) {
            ScrollableState scope = params;
            OverscrollEffect spec = isRtl ? rtlSpec : ltrSpec;
            ScrollableNode created = new ScrollableNode(
                    owner,
                    alignment,
                    scale,
                    orientation,
                    spec,
                    scope,
                    flag,
                    isLayoutLtr);
            Y1(created);
            node = created;
        }
    }

    @Override
    public final void R1() {
        DelegatableNode d = currentChild;
        if (d != null) {
            Z1(d);
        }
    }

    @Override
    public final boolean N1() {
        return false;
    }

    @Override
    public final void G0() {
        // Re-applies all params only when the computed direction differs from the stored one.
        boolean newLtr = computeLayoutLtr();
        if (isLayoutLtr != newLtr) {
            isLayoutLtr = newLtr;
            applyParams(owner, alignment, scale, orientation,
                    isRtl ? rtlSpec : ltrSpec,
                    params, isRtl, flag);
        }
    }

    // reacts to a change of the value read through ve3.a_4
    @Override
    public final void Z0() {
        OverscrollFactory ph = (OverscrollFactory) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, OverscrollKt.LocalOverscrollFactory);
        if (!Intrinsics.areEqual(ph, placeholderSpec)) {
            placeholderSpec = ph;
            // rtlSpec is cleared whenever the placeholder changes, so the child and node pick up
            // the new state.
            rtlSpec = null;
            DelegatableNode d = currentChild;
            if (d != null) {
                Z1(d);
            }
            currentChild = null;
            refreshChild();
            ScrollableNode n = node;
            if (n != null) {
                ScrollableState scope = params;
                androidx.compose.foundation.gestures.Orientation orientation = this.orientation;
                OverscrollEffect spec = isRtl ? rtlSpec : ltrSpec;
                n.update(owner, alignment, scale, orientation, spec, scope, flag, isLayoutLtr);
            }
        }
    }
}
