// Stands in for the R8-made interface of the Compose UI host that ActionDispatcher2 dispatches through (its class was not kept; no served class has this shape).
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public interface ActionHost {
    /** Runs action for target, laid out in the given direction. */
    void dispatch(Function0 action, ActionTarget target, LayoutDirection layoutDirection);
}
