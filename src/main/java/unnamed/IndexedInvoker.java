/*
 * Function that, given a ChildScope, returns its child at the index fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedInvoker implements Function1 {

    public final int index;

    public IndexedInvoker(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ChildScope) obj).getChild(this.index);
    }
}
