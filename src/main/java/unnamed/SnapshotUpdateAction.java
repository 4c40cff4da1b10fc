/*
 * Zero-argument action that builds a route request from three mutable states and a derived state.
 * When a request could be built, it stores the result through the view model into the target
 * state. The constructor only keeps the state objects; they are handed to buildRoute on each
 * invocation.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnapshotUpdateAction implements Function0 {
    public final MainViewModel owner;

    public final MutableState sourceA;

    public final MutableState sourceB;

    public final State merger;

    public final MutableState sourceC;

    public final MutableState target;


    public SnapshotUpdateAction(MainViewModel owner, MutableState sourceA, MutableState sourceB, State merger, MutableState sourceC, MutableState target) {
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.merger = merger;
        this.sourceC = sourceC;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        RouteRequest route = MoreScreensKt.buildRoute(this.sourceA, this.sourceB, this.merger, this.sourceC);
        // A null route leaves target untouched, so an earlier result stays in place.
        if (route != null) {
            MoreScreensKt.setRouteResult(this.owner, this.target, route);
        }
        return Unit.INSTANCE;
    }
}
