// Stands in for an R8 outline helper of the app's release build: appends each string in turn.
package unnamed;

public final class TextAppender {
    public static void appendAll(StringBuilder sb, String... parts) { for (String p : parts) sb.append(p); }
}
