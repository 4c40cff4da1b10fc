// Stands in for an R8 outline helper (prefix + number + suffix concatenation); only the member Compose UI residue calls.
package unnamed;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static String concatWithNumber(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Prefix, number, suffix: surround(3, "a cada ", " dias") is "a cada 3 dias". */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
