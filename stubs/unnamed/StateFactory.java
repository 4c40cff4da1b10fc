// Stands in for an R8 lambda group of foundation's that no file holds, of which only kind 1 is made
// (NodeUtilsKt.rememberDragState, rememberScrollState inlined): the init lambda of rememberSaveable, a
// ScrollState at its initial value 0, written as the library's { ScrollState(initial) }.
package unnamed;

import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    public final byte kind;

    public StateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ScrollState(0);
    }
}
