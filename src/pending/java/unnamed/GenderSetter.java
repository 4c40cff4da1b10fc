package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class GenderSetter implements Function0 {
    public final MutableFlag state;

    public final byte input;

    public GenderSetter(MutableFlag state, byte input) {
        this.input = input;
        this.state = state;
    }

    public final Object invoke() {
        // Two actions share this class. A nonzero input sets the state to false, and zero stores
        // ContactKind.MASCULINE.
        if (this.input != 0) {
            MutableFlag mutableState2 = (MutableFlag) this.state;
            mutableState2.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        MutableFlag mutableState = (MutableFlag) this.state;
        mutableState.setValue(ContactKind.MASCULINE);
        return Unit.INSTANCE;
    }
}
