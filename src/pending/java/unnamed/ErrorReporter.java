package unnamed;

public final class ErrorReporter implements Function1 {
    public final String title;
    public final String detail;

    public ErrorReporter(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public final Object invoke(Object p2) {
        ListItem listItem = (ListItem) p2;
        // Title and detail are joined by ". ", so title "A" and detail "B" read "A. B".
        SemanticsSetters.setDescription(listItem, this.title + ". " + this.detail);
        return Unit.INSTANCE;
    }
}
