/*
 * Immutable bundle of a completion callback, a Modifier, a coroutine scope and a composable
 * lambda, set once in the constructor so they travel together. It has no behaviour of its own.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class StepState {
    public final Function0<Unit> onComplete;
    public final Modifier state;
    public final CoroutineScope scope;
    public final ComposableLambdaImpl dispatcher;

    public StepState(
            Function0<Unit> onComplete,
            Modifier state,
            CoroutineScope scope,
            ComposableLambdaImpl dispatcher) {
        this.onComplete = onComplete;
        this.state = state;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }
}
