package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A filter chip of the messages list: its filter chosen, the list no longer limited. */
public final class FilterChipAction implements Function0 {
    public final MutableState filter;
    public final MutableState limit;
    public final ConversationKey key;

    public FilterChipAction(MutableState filter, MutableState limit, ConversationKey key) {
        this.filter = filter;
        this.limit = limit;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        this.filter.setValue(this.key);
        this.limit.setValue(Integer.MAX_VALUE);
        return Unit.INSTANCE;
    }
}
