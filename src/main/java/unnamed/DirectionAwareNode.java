/*
 * A Compose modifier node that owns a ScrollableNode and an optional overscroll child node, and
 * delegates to both. applyParams receives the scroll settings, rebuilds the overscroll child when
 * isRtl or ltrSpec changes, and pushes everything into the ScrollableNode. onAttach creates that
 * ScrollableNode once, using the values stored so far. The spec handed on is rtlSpec when isRtl is
 * set and ltrSpec otherwise. isLayoutLtr is recomputed on attach, on update and on
 * layout-direction changes. A new LocalOverscrollFactory value clears rtlSpec and rebuilds the
 * child.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class DirectionAwareNode extends DelegatingNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    /**
     * Cached result of computeLayoutLtr, compared in onLayoutDirectionChange so updates are
     * skipped while the effective value is unchanged.
     */
    public boolean isLayoutLtr;
    public BringIntoViewSpec params;
    public Orientation orientation;
    public boolean isRtl;
    public OverscrollEffect ltrSpec;
    public OverscrollEffect rtlSpec;
    /**
     * Last value read from LocalOverscrollFactory, kept to detect changes in
     * onObservedReadsChanged.
     */
    public OverscrollFactory placeholderSpec;
    public ScrollableNode node;
    /**
     * The overscroll node currently delegated to, or null; it is kept across onDetach so a later
     * attach can re-delegate the same node.
     */
    public DelegatableNode currentChild;
    public boolean flag;
    public FlingBehavior alignment;
    public MutableInteractionSource scale;
    public ScrollableState owner;

    // false only when attached with a right-to-left layout and a non-vertical orientation
    public final boolean computeLayoutLtr() {
        LayoutDirection dir;
        if (isAttached()) {
            // requireLayoutNode needs an attached node, so a detached node assumes left-to-right.
            dir = DelegatableNodeKt.requireLayoutNode(this).getLayoutDirection();
        } else {
            dir = LayoutDirection.Ltr;
        }
        // Example: Rtl with Horizontal gives false, Rtl with Vertical gives true, and Ltr gives
        // true for any orientation.
        return (dir != LayoutDirection.Rtl) || (orientation == Orientation.Vertical);
    }

    /**
     * Reuses currentChild if present; otherwise creates one from the spec for the current
     * direction. The child is delegated only when its node is not attached yet.
     */
    public final void refreshChild() {
        DelegatableNode d = currentChild;
        if (d == null) {
            if (isRtl) {
                // Runs ObserverAction under read observation, so a later change to a value read
                // inside it triggers onObservedReadsChanged.
                ObserverModifierNodeKt.observeReads(this, new ObserverAction(this, (byte) 2));
            }
            OverscrollEffect spec;
            if (isRtl) {
                spec = rtlSpec;
            } else {
                spec = ltrSpec;
            }
            if (spec != null) {
                DelegatableNode created = spec.getNode();
                // A node already attached elsewhere is not delegated, and in that case
                // currentChild stays null.
                if (!created.getNode().isAttached()) {
                    delegate(created);
                    currentChild = created;
                    return;
                }
            }
        } else {
            // After onDetach the child was undelegated but remembered, so this delegates it again.
            if (!d.getNode().isAttached()) {
                delegate(d);
            }
        }
    }

    public final void d2Placeholder() {
    }

    public final void applyParams(ScrollableState owner, FlingBehavior alignment, MutableInteractionSource scale,
            Orientation orientation, OverscrollEffect spec, BringIntoViewSpec params,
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

        // The child is rebuilt when isRtl flips, or when ltrSpec changes while ltrSpec is the spec
        // in use; an ltrSpec change while isRtl is set leaves the child alone. Undelegating first
        // keeps two overscroll nodes from being delegated at once.
        if (directionChanged || (specChanged && !isRtl)) {
            DelegatableNode d = currentChild;
            if (d != null) {
                undelegate(d);
            }
            currentChild = null;
            refreshChild();
        }

        this.flag = flag;
        this.alignment = alignment;
        this.scale = scale;
        this.owner = owner;
        // Recomputed after orientation is stored, since the result depends on it.
        boolean ltr = computeLayoutLtr();
        isLayoutLtr = ltr;
        ScrollableNode n = node;
        // Before the first attach no ScrollableNode exists; onAttach then creates it from the
        // fields stored here.
        if (n != null) {
            ScrollableNodes.update(n, owner, alignment, scale, orientation,
                    this.isRtl ? this.rtlSpec : ltrSpec,
                    params, flag, ltr);
        }
    }

    // creates and delegates to the ScrollableNode once
    @Override
    public final void onAttach() {
        // Computed before the ScrollableNode is created, because create receives isLayoutLtr.
        isLayoutLtr = computeLayoutLtr();
        refreshChild();
        // The null check keeps a reattach from creating and delegating a second ScrollableNode.
        if (node == null) {
            BringIntoViewSpec scope = params;
            OverscrollEffect spec = isRtl ? rtlSpec : ltrSpec;
            ScrollableNode created = ScrollableNodes.create(
                    owner,
                    alignment,
                    scale,
                    orientation,
                    spec,
                    scope,
                    flag,
                    isLayoutLtr);
            delegate(created);
            node = created;
        }
    }

    @Override
    public final void onDetach() {
        // currentChild is not cleared, so refreshChild on the next attach re-delegates this same
        // node.
        DelegatableNode d = currentChild;
        if (d != null) {
            undelegate(d);
        }
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // Returning false stops Compose from invalidating this node automatically; updates reach
        // it through applyParams instead.
        return false;
    }

    @Override
    public final void onLayoutDirectionChange() {
        boolean newLtr = computeLayoutLtr();
        // Only a change in the effective flag triggers a full applyParams with the stored values,
        // which also updates the ScrollableNode.
        if (isLayoutLtr != newLtr) {
            isLayoutLtr = newLtr;
            applyParams(owner, alignment, scale, orientation,
                    isRtl ? rtlSpec : ltrSpec,
                    params, isRtl, flag);
        }
    }

    // reacts to a change of the value read through LocalOverscrollFactory
    @Override
    public final void onObservedReadsChanged() {
        OverscrollFactory ph = (OverscrollFactory) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, OverscrollKt.getLocalOverscrollFactory());
        if (!Intrinsics.areEqual(ph, placeholderSpec)) {
            placeholderSpec = ph;
            // rtlSpec is reset before the child is rebuilt, so refreshChild does not reuse the
            // previous rtlSpec.
            rtlSpec = null;
            DelegatableNode d = currentChild;
            if (d != null) {
                undelegate(d);
            }
            currentChild = null;
            refreshChild();
            ScrollableNode n = node;
            if (n != null) {
                BringIntoViewSpec scope = params;
                Orientation orientation = this.orientation;
                OverscrollEffect spec = isRtl ? rtlSpec : ltrSpec;
                // Passes the stored isLayoutLtr rather than recomputing it;
                // onLayoutDirectionChange keeps that field current.
                ScrollableNodes.update(n, owner, alignment, scale, orientation, spec, scope, flag, isLayoutLtr);
            }
        }
    }
}
