// Stands in for an R8 outline helper (string concatenation of labelled int fields).
package unnamed;

public final class SupportUtils {
    private SupportUtils() {
    }

    public static String concatFields(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
