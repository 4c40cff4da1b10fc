/*
 * Restart lambda that reruns a composable lambda with five captured arguments, passing the current
 * composer and an updated changed mask, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeBinder implements Function2 {
    public final ComposableLambdaImpl block;
    public final Object first;
    public final Boolean second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    public ComposeBinder(ComposableLambdaImpl block, Object first, Boolean second,
                         Object third, Object fourth, Object fifth, int flags) {
        this.block = block;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 1 is ORed in after updateChangedFlags, so it is set in the result whatever the
        // stored mask held.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1;
        // The composer and mask go last, after the five values, as a composable lambda invocation
        // requires.
        this.block.invoke(this.first, this.second, this.third, this.fourth, this.fifth, composer, newFlags);
        return Unit.INSTANCE;
    }
}
