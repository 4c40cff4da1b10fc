// Stands in for an R8 lambda group (not identified; only ComposableLambdaWrapper's kind 1 builds it, its kind 0 over
// two states, as an IconButton's click): what the click does to the two states is not told, so the stand-in leaves
// them as they are.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdater implements Function0<Unit> {
    public StateUpdater(MutableState<?> first, MutableState<?> second, byte kind) {
    }

    /** The click. */
    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
