package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.Set;

/** Issue 73: the select-all button's label, as SwitchableComposable kind 0 draws it: "Limpar" when all are chosen, else "Todas (N)". */
public final class ContactSelectionLabel extends LabelContent {
    public final MutableState contactSelection;
    public final State conversations;
    public final byte kind;

    public ContactSelectionLabel(MutableState contactSelection, State conversations, byte kind) {
        this.contactSelection = contactSelection;
        this.conversations = conversations;
        this.kind = kind;
    }

    @Override
    protected final String label() {
        int count = ((ListData) this.conversations.getValue()).rows.size();
        return ((Set) this.contactSelection.getValue()).size() == count ? "Limpar" : "Todas (" + count + ")";
    }
}
