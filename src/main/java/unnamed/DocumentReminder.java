/*
 * Immutable value pairing a Reminder2 draft with three text fields, with equality, hashing and a
 * printable form all based on those four fields.
 */
package unnamed;

public final class DocumentReminder {
    public final Reminder2 draft;
    public final String intro;
    public final String button;
    public final String buttonHint;

    public DocumentReminder(Reminder2 draft, String intro, String button, String buttonHint) {
        this.draft = draft;
        this.intro = intro;
        this.button = button;
        this.buttonHint = buttonHint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocumentReminder)) return false;
        DocumentReminder that = (DocumentReminder) other;
        // Each field is dereferenced directly, so all four must be non-null or equals throws
        // NullPointerException.
        return this.draft.equals(that.draft)
                && this.intro.equals(that.intro)
                && this.button.equals(that.button)
                && this.buttonHint.equals(that.buttonHint);
    }

    @Override
    public int hashCode() {
        // Folds the field hashes in declaration order with multiplier 31, using the same fields
        // that equals compares.
        int result = draft.hashCode();
        result = 31 * result + intro.hashCode();
        result = 31 * result + button.hashCode();
        return 31 * result + buttonHint.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentReminder(draft=" + draft + ", intro=" + intro + ", button=" + button + ", buttonHint=" + buttonHint + ")";
    }
}
