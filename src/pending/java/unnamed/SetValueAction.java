package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SetValueAction implements Function0 {
    public final int value;
    public final MutableFlag target;

    public SetValueAction(int value, MutableFlag target) {
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.target.setValue(this.value);
        return Unit.INSTANCE;
    }
}
