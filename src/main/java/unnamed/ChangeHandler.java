/*
 * Wraps a composable block as a function of a Composer and an Integer that renders the block
 * through BlockContent.render and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ChangeHandler implements Function2
{
    public final ComposableLambdaImpl block;

    public ChangeHandler(ComposableLambdaImpl block, int i)
    {
        this.block = block;
    }

    @Override
    public final Object invoke(Object o, Object o0)
    {
        Composer composer = (Composer)o;
        ((Integer)o0).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(7);
        BlockContent.render(block, composer, i);
        return Unit.INSTANCE;
    }
}
