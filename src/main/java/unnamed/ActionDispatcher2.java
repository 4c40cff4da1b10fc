/*
 * Wraps one deferred call to ActionHost.dispatch as a no-argument function. The constructor
 * captures the host, the action, the target and a layout direction, and each invoke passes the
 * last three to dispatch on that host and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

public final class ActionDispatcher2 implements Function0 {
    public final ActionHost $this_run;
    public final Function0 $action;
    public final ActionTarget $target;
    public final LayoutDirection $layoutDirection;

    public ActionDispatcher2(ActionHost actionHost, Function0 function0, ActionTarget actionTarget, LayoutDirection layoutDirection) {
        this.$this_run = actionHost;
        this.$action = function0;
        this.$target = actionTarget;
        this.$layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke() {
        this.$this_run.dispatch(this.$action, this.$target, this.$layoutDirection);
        return Unit.INSTANCE;
    }
}
