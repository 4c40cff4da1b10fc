/*
 * Adapts a boolean callback to an event callback: each Boolean it receives is wrapped in a
 * BooleanToggleEvent and handed to the stored Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BooleanCallbackAdapter implements Function1 {
    public final Function1 callback;

    public BooleanCallbackAdapter(Function1 eventCallback) {
        this.callback = eventCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean value = (Boolean) obj;
        ((Function1) this.callback).invoke(new BooleanToggleEvent(value));
        return Unit.INSTANCE;
    }
}
