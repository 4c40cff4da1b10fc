/*
 * Static string-building helpers over StringBuilder.
 */
package unnamed;

public final class StringUtils2
{

    /**
     * Example: concatNumbers(3, 7, "p", ":") gives "p3:7".
     */
    public static String concatNumbers(int first, int second, String prefix, String separator) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Throws StringIndexOutOfBoundsException when index lies outside the text, and
     * NullPointerException for a null text.
     */
    public static String charAt(int index, String text) {
        String character;
        character = String.valueOf(text.charAt(index));
        character.getClass();
        return character;
    }

    public static StringBuilder concatStrings(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /**
     * Returns the builder rather than a String so callers can keep appending.
     */
    public static StringBuilder concatAll(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
