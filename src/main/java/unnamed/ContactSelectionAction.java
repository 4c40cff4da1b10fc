/*
 * Switches the shared selection between empty and the hash of every row in the current list,
 * choosing by comparing the selection's size with the row count.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/** The messages list's "Todas (N)" in selection: every conversation listed chosen, or, all chosen, none ("Limpar"). */
public final class ContactSelectionAction implements Function0 {
    public final MutableState contactSelection;
    public final State conversations;
    public final byte kind;

    public ContactSelectionAction(MutableState contactSelection, State conversations, byte kind) {
        this.contactSelection = contactSelection;
        this.conversations = conversations;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ListData data = (ListData) this.conversations.getValue();
        // Only sizes are compared: a selection holding as many hashes as there are rows, say 3 of
        // 3, counts as all chosen and is cleared.
        if (((Set) this.contactSelection.getValue()).size() == data.rows.size()) {
            this.contactSelection.setValue(SetsKt.emptySet());
        } else {
            // LinkedHashSet keeps the rows' order.
            Set<String> all = new LinkedHashSet<>();
            for (ListRow row : data.rows) {
                all.add(row.hash);
            }
            this.contactSelection.setValue(all);
        }
        return Unit.INSTANCE;
    }
}
