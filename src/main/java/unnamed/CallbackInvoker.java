/*
 * Stores a composable lambda, three arguments and a flags word, and each invoke replays
 * lambda(receiver, firstValue, secondValue) with the supplied Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker implements Function2 {

    public final ComposableLambdaImpl onValueChange;
    public final Object receiver;
    public final Object firstValue;
    public final Object secondValue;
    public final int changed;

    public CallbackInvoker(ComposableLambdaImpl onValueChange, Object receiver, Object firstValue, Object secondValue, int changed) {
        this.onValueChange = onValueChange;
        this.receiver = receiver;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Here bit 0 is set after updateChangedFlags transforms the stored flags, not before. A
        // null or non-Integer second argument fails the cast above before this call runs.
        this.onValueChange.invoke(this.receiver, this.firstValue, this.secondValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
        return Unit.INSTANCE;
    }
}
