package unnamed;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.Modifier;

public final class TraversablePrefetchNode extends Modifier.Node implements TraversableNode {
    public PrefetchState prefetchState;
    public final String traverseKey = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";

    public TraversablePrefetchNode(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final Object getTraversalKey() {
        return this.traverseKey;
    }
}
