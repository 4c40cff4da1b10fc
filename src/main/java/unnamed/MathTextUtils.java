/*
 * Two small static helpers: one joins three strings, and one mixes a boolean into an int hash.
 */
package unnamed;

public final class MathTextUtils {
    public static String concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static int combineHash(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }
}
