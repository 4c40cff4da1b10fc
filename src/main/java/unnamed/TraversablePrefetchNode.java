/*
 * Modifier node that carries a LazyLayoutPrefetchState and reports a fixed string as its traverse
 * key, so traversal over TraversableNode trees can find nodes of this kind by that key and read
 * their prefetch state.
 */
package unnamed;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.Modifier;

public final class TraversablePrefetchNode extends Modifier.Node implements TraversableNode {
    public LazyLayoutPrefetchState prefetchState;
    public final String traverseKey = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";

    public TraversablePrefetchNode(LazyLayoutPrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final Object getTraverseKey() {
        return this.traverseKey;
    }
}
