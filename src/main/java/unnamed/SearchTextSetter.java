package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The messages list's search field: what is typed becomes the search. */
public final class SearchTextSetter implements Function1 {
    public final MutableState state;
    public final byte kind;

    public SearchTextSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        this.state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
