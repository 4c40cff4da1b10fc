package unnamed;

/** Provides a text value. */
@x41
public interface TextValueProvider {
    /** Current text, or null if there is none. */
    zl getText();

    /** Returns true if getText() is non-null and not empty. */
    default boolean hasText() {
        // getText() is called once so both checks see the same value.
        zl text = getText();
        return text != null && text.e.length() > 0;
    }
}
