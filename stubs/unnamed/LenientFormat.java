// Stands in for Strings.lenientFormat of Play Billing's shaded Guava (Play Billing is not served).
package unnamed;

public final class LenientFormat {
    private LenientFormat() {
    }

    /**
     * Puts each argument in place of the next "%s" of the template; arguments left over are
     * appended in square brackets, as Guava's lenientFormat does.
     */
    public static String format(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(template.substring(start));
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }
}
