/*
 * Builds a StringBuilder holding str, then number, then str2; for example (5, "a=", ";") gives
 * "a=5;".
 */
package unnamed;

public final class StringBuilderHelper {
    public static StringBuilder buildMessage(int number, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(number);
        sb.append(str2);
        return sb;
    }
}
