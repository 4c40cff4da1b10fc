// Stands in for an R8-synthesized outline helper (StringBuilder append of a boolean and a suffix).
package unnamed;

public final class FormatUtils2 {
    private FormatUtils2() {}

    public static String appendValue(StringBuilder sb, boolean value, String end) { return sb.append(value).append(end).toString(); }
}
