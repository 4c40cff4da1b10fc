/*
 * Function2 that casts its second argument to Unit, hands the first to
 * ComposeNodeFactories.INSTANCE.callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = (Unit) obj2;
        ComposeNodeFactories.INSTANCE.callback.invoke(obj);
        return Unit.INSTANCE;
    }
}
