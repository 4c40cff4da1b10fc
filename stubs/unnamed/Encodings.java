// Stands in for an R8 outline of Kotlin standard library calls (kotlin.collections / kotlin.text), under
// the name R8's renaming left in AssistantFlow (the calls are Kotlin `$default` or inline forms javac cannot reach).
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class Encodings {
    private Encodings() {}

    /** UTF-8, Kotlin's default for {@code String.toByteArray()}. */
    public static final Charset DEFAULT = Charsets.UTF_8;
}
