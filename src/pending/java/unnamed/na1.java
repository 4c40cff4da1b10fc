package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

final class na1 extends ModifierNodeElement<CacheDrawModifierNodeImpl> {
    public final Function1<r40, DrawResult> d;

    public na1(Function1<? super r40, DrawResult> d) {
        this.d = (Function1<r40, DrawResult>) d;
    }

    @Override
    public final Modifier.Node d() {
        return new CacheDrawModifierNodeImpl(new r40(), d);
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal only when they hold the very same block instance. hashCode
        // follows the same block.
        if (this == other) {
            return true;
        }
        if (!(other instanceof na1)) {
            return false;
        }
        Function1<r40, DrawResult> otherBlock = ((na1) other).d;
        return this.d == otherBlock;
    }

    @Override
    public final void f(Modifier.Node node) {
        CacheDrawModifierNodeImpl cacheNode = (CacheDrawModifierNodeImpl) node;
        cacheNode.t = d;
        cacheNode.N();
    }

    @Override
    public final int hashCode() {
        return d.hashCode();
    }
}
