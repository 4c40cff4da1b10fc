// Stands in for an R8 outline helper of the app's release build (n20): appends n and throws IllegalArgumentException.
package unnamed;

public final class n20 {
    public static void a(int n, StringBuilder sb) { sb.append(n); throw new IllegalArgumentException(sb.toString()); }
}
