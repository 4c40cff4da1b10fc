// Stands in for an R8 outline helper of the app's release build (go4): a StringBuilder holding prefix + n + suffix.
package unnamed;

public final class go4 {
    public static StringBuilder a(int n, String prefix, String suffix) { return new StringBuilder().append(prefix).append(n).append(suffix); }
}
