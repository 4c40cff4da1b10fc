// Stands in for an R8 outline helper of the app's release build (t20): throws IllegalArgumentException(message).
package unnamed;

public final class t20 {
    public static void c(String message) { throw new IllegalArgumentException(message); }
}
