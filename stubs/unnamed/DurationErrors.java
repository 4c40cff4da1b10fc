// Stands in for an R8 outline helper of the app's release build: throws IllegalArgumentException(prefix + unit).
package unnamed;

public final class DurationErrors {
    public static void unsupportedUnit(Object unit, String prefix) { throw new IllegalArgumentException(prefix + unit); }
}
