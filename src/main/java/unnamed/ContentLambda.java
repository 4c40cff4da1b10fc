/*
 * Adapts a composable block to a four-argument function. It casts the arguments to an animated
 * visibility scope, an Integer that is only null-checked, a Composer and a change bitmask. It then
 * either calls the block with the scope, the composer and a trimmed mask, or tells the composer to
 * skip to the group end.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;

public final class ContentLambda implements kotlin.jvm.functions.Function4 {
    public final ComposableLambdaImpl block;

    public ContentLambda(ComposableLambdaImpl block) {
        this.block = block;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        AnimatedVisibilityScope id = (AnimatedVisibilityScope) first;
        ((Integer) second).getClass();
        Composer composer = (Composer) third;
        int changed = (Integer) fourth;
        // Records whether the scope changed, then runs the block unless the composer skips it.
        if ((changed & 6) == 0) {
            changed |= composer.changed(id) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x83) != 130, changed & 1)) {
            // Mask 0xe keeps bits 1 to 3 only; for example, changed 7 becomes 6.
            Integer flags = changed & 0xe;
            block.invoke(id, composer, flags);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
