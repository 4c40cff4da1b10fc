// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

/** Ends a data class's toString: appends its last field's value and the closing text. */
public final class ToStrings {
    private ToStrings() {}

    public static String appendClosing(StringBuilder sb, boolean last, String closing) {
        return sb.append(last).append(closing).toString();
    }
}
