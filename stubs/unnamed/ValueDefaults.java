// Stands in for a library object with a stability flag and one long default (not identified; read only by
// TimeoutDefaults). The real default's value is not known: this one is 0.
package unnamed;

public final class ValueDefaults {
    public static int stability;
    public static final long DEFAULT_VALUE = 0L;

    private ValueDefaults() {
    }
}
