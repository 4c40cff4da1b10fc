/*
 * Node that connects to its view's shared WindowInsetsTracker while attached. On attach it fetches
 * the tracker for the view and copies the tracker's insets into the node, signalling a change only
 * when they differ. It then keeps the tracker for detach, where the tracker's access count is
 * lowered.
 */
package unnamed;

import android.view.View;

public final class AttachedViewHelper extends InsetsAwareNode {
    public WindowInsetsTracker attachedTracker;
    public KindSelectorFunction scheduler;

    // This constructor always fails; only the InsetsSource constructor is usable.
    public AttachedViewHelper() {
        super(null);
        throw null;
    }

    @Override
    public final void onAttach() {
        View view = NodeViews.requireView(this);
        WindowInsetsTracker tracker = WindowInsetsTracker.Companion.forView(view);
        tracker.attach(view);
        // Throws NullPointerException if scheduler was never set, so it must be assigned before
        // the node attaches.
        this.scheduler.getClass();
        InsetsValue newInsets = tracker.insets;
        InsetsValue current = insets;
        // Comparing first avoids calling onInsetsChanged when the tracker holds the insets the
        // node already has.
        if (!Equality.areEqual(newInsets, current)) {
            insets = newInsets;
            onInsetsChanged();
        }
        // Saved so that onDetach releases this same tracker; if attach never ran, the field is
        // null and detach skips the release.
        this.attachedTracker = tracker;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View view = NodeViews.requireView(this);
        WindowInsetsTracker tracker = this.attachedTracker;
        if (tracker != null) {
            // The last user of the tracker removes its listeners from the view
            if (--tracker.accessCount == 0) {
                InsetsCallbacks.applier.setListener(view, null);
                InsetsAnimation.setCallback(view, null);
                view.removeOnAttachStateChangeListener(tracker.attachListener);
            }
        }
        super.onDetach();
    }

    public AttachedViewHelper(InsetsSource source) {
        super(source);
    }
}
