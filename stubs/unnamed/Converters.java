// Stands in for Compose text's internal savers, as ByteSwitchFunction's last case reads them.
package unnamed;

public final class Converters {
    private Converters() {}

    /**
     * Restores one list item: the saved form is the item itself, so it comes back as it is (no
     * caller in the app saves any).
     */
    public static final Converter item = new Converter(saved -> (ListItem) saved);
}
