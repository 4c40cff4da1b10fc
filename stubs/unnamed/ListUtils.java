// Stands in for an R8 outline of Kotlin standard library calls (kotlin.collections / kotlin.text), under
// the name R8's renaming left in AssistantFlow (the calls are Kotlin `$default` or inline forms javac cannot reach).
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {}

    /** {@code items.first()}. */
    public static <T> T first(List<? extends T> items) { return CollectionsKt.first(items); }

    /** {@code items.last()}. */
    public static <T> T last(List<? extends T> items) { return CollectionsKt.last(items); }

    /** {@code items.singleOrNull()}. */
    public static <T> T singleOrNull(Iterable<? extends T> items) { return CollectionsKt.singleOrNull(items); }

    /** {@code items.sortedWith(comparator)}. */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }

    /** {@code items.take(n)}. */
    public static <T> List<T> take(Iterable<? extends T> items, int n) { return CollectionsKt.take(items, n); }

    /** {@code items.toList()}. */
    public static <T> List<T> toList(Iterable<? extends T> items) { return CollectionsKt.toList(items); }

    /** {@code items.toSet()}. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) { return CollectionsKt.toSet(items); }

    /** {@code items.joinToString(separator, prefix, postfix, transform = transform)}: the Kotlin default form (mask) with null meaning the default. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, (mask & 8) != 0 ? -1 : limit, "...", transform);
    }
}
