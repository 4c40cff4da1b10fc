/*
 * Single-argument callback whose behaviour the kind byte selects. Kind 0 runs two stored functions
 * in turn. Any other kind stores a Boolean result in a MutableState and then refreshes a
 * MainViewModel.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class CompositeAction implements Function1
{
    public final byte kind;
    public final Object first;
    public final Object second;

    public CompositeAction(Object first, Object second, byte b)
    {
        this.kind = b;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object result)
    {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind)
        {
            case 0:
                Function1 f1 = (Function1) first;
                Function1 f2 = (Function1) second;
                // first always runs before second, and both receive the same argument.
                f1.invoke(result);
                f2.invoke(result);
                return Unit.INSTANCE;
            default:
                MainViewModel viewModel = (MainViewModel) first;
                MutableState flag = (MutableState) second;
                Boolean value = (Boolean) result;
                // Unboxing throws NullPointerException for a null result before the state is
                // touched, and the state is set before refresh is called.
                value.booleanValue();
                flag.setValue(value);
                viewModel.refresh();
                return Unit.INSTANCE;
        }
    }
}
