package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.node.UiApplier;
import androidx.compose.ui.platform.GlobalSnapshotManager;
import androidx.compose.ui.platform.WrappedComposition;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ComposeHost {
    public static final ViewGroup.LayoutParams wrapParams = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition setContent(u container, qq0 viewContext, ComposableLambdaImpl content) {
        // compareAndSet lets exactly one call flip the flag, so this setup runs once per process
        // even with concurrent first calls.
        if (GlobalSnapshotManager.started.compareAndSet(false, true)) {
            BufferedChannel channel = ChannelKt.Channel$default(1, null, null, 6);
            BuildersKt.b(CoroutineScopeKt.CoroutineScope((CoroutineContext) zi.p.getValue()), null, null, new vt1(channel, null), 3);
            ut1 handler = new ut1(channel, (byte) 0);
            // The read and the reassignment happen under one lock, so concurrent registrations
            // cannot overwrite each other.
            synchronized (SnapshotKt.c) {
                SnapshotKt.globalWriteObservers = CollectionsKt.S(handler, SnapshotKt.globalWriteObservers);
            }
            SnapshotKt.c();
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
        // The composition is cached on the view under this tag, so later calls reuse it and only
        // swap the content.
        Object tag = composeView.getTag(2131230947);
        WrappedComposition composition = tag instanceof WrappedComposition ? (WrappedComposition) tag : null;
        if (composition == null) {
            androidx.compose.ui.node.e root = composeView.getRoot();
            UiApplier applier = new UiApplier(root);
            CompositionContext parent = viewContext.c();
            CompositionImpl recomposer = new CompositionImpl(parent, applier);
            composition = new WrappedComposition(composeView, recomposer);
            composeView.setTag(2131230947, composition);
        }
        composition.v(content);
        CompositionContext frameContext = viewContext.c();
        composeView.setFrameEndScheduler$ui(new jg5(frameContext));
        return composition;
    }
}
