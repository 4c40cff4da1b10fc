package unnamed;

import androidx.compose.runtime.MutableState;

/** The selection button's label, on or off (no first-commit text). */
public final class SelectionToggleLabel extends LabelContent {
    public final MutableState selection;

    public SelectionToggleLabel(MutableState selection) {
        this.selection = selection;
    }

    @Override
    protected final String label() {
        return ((Boolean) this.selection.getValue()) ? "Cancelar escolha" : "Escolher conversas";
    }
}
