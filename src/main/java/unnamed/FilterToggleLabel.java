package unnamed;

/** The filters button's label, open or closed (no first-commit text). */
public final class FilterToggleLabel extends LabelContent {
    public final boolean expanded;

    public FilterToggleLabel(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected final String label() {
        return this.expanded ? "Fechar filtros" : "Filtros";
    }
}
