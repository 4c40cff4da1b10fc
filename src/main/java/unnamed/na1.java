/*
 * A modifier element that creates a CacheDrawModifierNode around the draw-cache block d. Equality
 * and hashing depend only on the identity of d, so passing a different lambda instance makes
 * Compose call update. update swaps the block on the existing node and drops its cached drawing.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawModifierNode;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

/** The first commit's copy of compose-ui's DrawWithCacheElement, the element of Modifier.drawWithCache. */
final class na1 extends ModifierNodeElement<Modifier.Node> {
    public final Function1<CacheDrawScope, DrawResult> d;

    public na1(Function1<? super CacheDrawScope, DrawResult> d) {
        this.d = (Function1<CacheDrawScope, DrawResult>) d;
    }

    @Override
    public final Modifier.Node create() {
        return (Modifier.Node) DrawModifierKt.CacheDrawModifierNode(d);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof na1)) {
            return false;
        }
        Function1<CacheDrawScope, DrawResult> otherBlock = ((na1) other).d;
        // Reference comparison means two elements are equal only when they share the same function
        // object; equal elements leave the node untouched.
        return this.d == otherBlock;
    }

    @Override
    public final void update(Modifier.Node node) {
        CacheDrawModifierNode cacheNode = (CacheDrawModifierNode) node;
        DrawCacheCalls.setBlock(cacheNode, d);
        // Invalidation makes the next draw run the new block instead of reusing the cached result.
        cacheNode.invalidateDrawCache();
    }

    @Override
    public final int hashCode() {
        // Equal elements share d, so hashing d keeps hashCode consistent with equals.
        return d.hashCode();
    }
}
