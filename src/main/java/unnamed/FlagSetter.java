package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A button that turns a flag of its screen on (the messages list's extra button asks its question). */
public final class FlagSetter implements Function0 {
    public final MutableState flag;
    public final byte kind;

    public FlagSetter(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
