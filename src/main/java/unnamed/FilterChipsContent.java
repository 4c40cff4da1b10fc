/*
 * Builds the messages list's row of filter chips from the conversations state. Each
 * ConversationKey gets one chip, its label carrying that key's count, and the chip of the current
 * filter is shown as chosen. A click goes to FilterChipAction, which shares the same filter and
 * limit states.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The messages list's filter chips, each with its count ("Todas (2)", "Novas (1)"…); the chosen one is marked. */
public final class FilterChipsContent implements Function3 {
    public final MutableState filter;
    public final MutableState limit;
    public final State conversations;

    public FilterChipsContent(MutableState filter, MutableState limit, State conversations) {
        this.filter = filter;
        this.limit = limit;
        this.conversations = conversations;
    }

    @Override
    public final Object invoke(Object scope, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // Compose's skip test: when the masked bits equal 16 and the composer allows it, the chips
        // are not rebuilt and the group is skipped to its end.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ListCounts counts = ((ListData) this.conversations.getValue()).counts;
            for (ConversationKey key : ConversationKey.values()) {
                // A key missing from the counts map shows 0, so a kind with no conversations still
                // gets its chip, e.g. "Novas (0)".
                Integer count = counts.conversations.get(key);
                ConversationsCalls.FilterChip(this.filter.getValue() == key, new FilterChipAction(this.filter, this.limit, key), key.label + " (" + (count != null ? count : 0) + ")", composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
