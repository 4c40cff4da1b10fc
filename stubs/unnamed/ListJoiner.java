// Stands in for an R8 outline of kotlin.collections.CollectionsKt.joinToString$default (javac cannot call the
// `$default` form): the same as CollectionUtils.joinToString.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListJoiner {
    private ListJoiner() {}

    /** {@code items.joinToString(...)}, Kotlin's default for each argument whose bit is set in mask (see CollectionUtils). */
    public static String joinToText(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, limit, transform, mask);
    }
}
