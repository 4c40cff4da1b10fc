package unnamed;

/**
 * Accessibility action whose label is the unread text for titleRes plus a fixed tap hint.
 */
public final class ListHintAction implements lr1 {
    public final int titleRes;

    public ListHintAction(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public final Object invoke(Object obj) {
        ka4 semantics = (ka4) obj;
        // Throws NullPointerException here if the semantics receiver is null.
        semantics.getClass();
        ha4.c(semantics, HomeScreenKt.unreadText(this.titleRes).concat(". Toque para ver a lista."));
        return m45.a;
    }
}
