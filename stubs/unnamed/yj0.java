// Stands in for an R8 outline helper of the app's release build (yj0): string concatenation prefix + n + suffix.
package unnamed;

public final class yj0 {
    public static String c(int n, String prefix, String suffix) { return prefix + n + suffix; }
}
