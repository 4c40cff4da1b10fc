// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class q7 {
    private q7() {}

    /** String concatenation of four parts: {@code a + b + c + d}. */
    public static String a(String a, String b, String c, String d) { return a + b + c + d; }

    /**
     * A layout node's composite key hash set, outlined: remembers the hash, then applies it to the
     * node through block (ComposeUiNode's SetCompositeKeyHash). The hash comes twice, as R8 left it.
     */
    public static void b(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }
}
