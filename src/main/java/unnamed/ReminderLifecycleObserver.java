package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * ReminderScreen's (AndroidView's) node factory: a view holder around the view the factory builds,
 * and its layout node, as Compose UI 1.9.4's createAndroidViewNodeFactory makes it. No first-commit
 * file holds it; ReminderScreen remembers it.
 */
public final class ReminderLifecycleObserver implements Function0<LayoutNode> {
    public final Context context;
    public final Function1 factory;
    public final CompositionContext parentReference;
    public final SaveableStateRegistry stateRegistry;
    public final int compositeKeyHash;
    public final View ownerView;

    public ReminderLifecycleObserver(Context context, Function1 factory, CompositionContext parentReference, SaveableStateRegistry stateRegistry, int compositeKeyHash, View ownerView) {
        this.context = context;
        this.factory = factory;
        this.parentReference = parentReference;
        this.stateRegistry = stateRegistry;
        this.compositeKeyHash = compositeKeyHash;
        this.ownerView = ownerView;
    }

    @Override
    public final LayoutNode invoke() {
        return new ViewFactoryHolder(this.context, this.factory, this.parentReference, this.stateRegistry, this.compositeKeyHash, (Owner) this.ownerView).getLayoutNode();
    }
}
