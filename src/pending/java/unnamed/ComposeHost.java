/*
 * Attaches content to an Android container view and reuses what earlier calls left there: a global
 * registration guarded by a flag, the container's first child if it is a bb, and an hg5 cached in
 * a view tag. Each call then passes content to that hg5, installs a new frame-end scheduler and
 * returns the hg5.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ComposeHost {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so an added view wraps its content in both
     * directions.
     */
    public static final ViewGroup.LayoutParams wrapParams = new ViewGroup.LayoutParams(-2, -2);

    public static final hg5 setContent(u container, qq0 viewContext, ek0 content) {
        // Only a call that swaps the flag from false to true runs this block.
        if (wt1.a.compareAndSet(false, true)) {
            f30 channel = wb0.a(1, null, null, 6);
            r30.b(oz0.a((bz0) zi.p.getValue()), null, null, new vt1(channel, null), 3);
            ut1 handler = new ut1(channel, (byte) 0);
            synchronized (qi4.c) {
                // qi4.i is read and replaced while holding the qi4.c lock, so two racing updates
                // cannot overwrite each other; qi4.c() then runs outside the lock.
                qi4.i = jf0.S(handler, qi4.i);
            }
            qi4.c();
        }
        bb composeView;
        if (container.getChildCount() > 0) {
            View childAt = container.getChildAt(0);
            composeView = childAt instanceof bb ? (bb) childAt : null;
            if (composeView != null) {
                composeView.setComposeViewContext(viewContext);
            }
        } else {
            container.removeAllViews();
            composeView = null;
        }
        if (composeView == null) {
            composeView = new bb(container.getContext(), viewContext);
            container.addView(composeView.getView(), wrapParams);
        }
        composeView.setComposeViewContext(viewContext);
        if (container.getComposeViewContext$ui() != null) {
            viewContext.e();
            composeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // Because the hg5 stays on the view under this tag, repeat calls skip creation and only
        // swap the content and scheduler.
        Object tag = composeView.getTag(2131230947);
        hg5 composition = tag instanceof hg5 ? (hg5) tag : null;
        if (composition == null) {
            androidx.compose.ui.node.e root = composeView.getRoot();
            c45 applier = new c45(root);
            ar0 parent = viewContext.c();
            hr0 recomposer = new hr0(parent, applier);
            composition = new hg5(composeView, recomposer);
            composeView.setTag(2131230947, composition);
        }
        composition.v(content);
        ar0 frameContext = viewContext.c();
        composeView.setFrameEndScheduler$ui(new jg5(frameContext));
        return composition;
    }
}
