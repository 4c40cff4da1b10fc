// Stands in for an R8 lambda group of Compose foundation's that no file holds, of which only kind 3 is made
// (ItemListMapper's magnifier kind, foundation 1.9.4's textFieldMagnifier): the magnifier's
// sourceCenter { center() }, written as the library's.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierAction implements Function1 {
    public final Function0 center;
    public final byte kind;

    public MagnifierAction(Function0 center, byte kind) {
        this.center = center;
        this.kind = kind;
    }

    /** The magnifier's source center (a boxed Offset), whatever the density. */
    @Override
    public Object invoke(Object density) {
        return center.invoke();
    }
}
