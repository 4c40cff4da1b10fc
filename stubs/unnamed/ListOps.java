// Stands in for an R8 outline of Kotlin standard library calls (kotlin.collections / kotlin.text), under
// the name R8's renaming left in AssistantFlow (the calls are Kotlin `$default` or inline forms javac cannot reach).
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListOps {
    private ListOps() {}

    /** {@code items.contains(element)}. */
    public static <T> boolean contains(Iterable<? extends T> items, T element) { return CollectionsKt.contains(items, element); }

    /** {@code items.first()}. */
    public static <T> T first(List<? extends T> items) { return CollectionsKt.first(items); }

    /** {@code items.lastOrNull()}. */
    public static <T> T lastOrNull(List<? extends T> items) { return CollectionsKt.lastOrNull(items); }

    /** {@code listOf(element)}. */
    public static <T> List<T> listOf(T element) { return CollectionsKt.listOf(element); }

    /** {@code items.takeLast(n)} (the count first, as R8 left it). */
    public static <T> List<T> takeLast(int n, List<? extends T> items) { return CollectionsKt.takeLast(items, n); }

    /** {@code items + more}. */
    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> more) { return CollectionsKt.plus(items, more); }

    /** {@code count()} overflowed. */
    public static void throwCountOverflow() { CollectionsKt.throwCountOverflow(); }

    /** {@code items.dropLast(1)}. */
    public static <T> List<T> withoutLast(List<? extends T> items) { return CollectionsKt.dropLast(items, 1); }

    /** {@code items + element}: a new list with element after the items. */
    public static <T> List<T> plus(T element, Collection<? extends T> items) { return CollectionsKt.plus(items, element); }

    /** {@code items + element}, for any Iterable items (SwitchInvoker2). */
    public static <T> List<T> plus(T element, Iterable<? extends T> items) { return CollectionsKt.plus(items, element); }

    /** {@code destination.addAll(items)} (the items first, as R8 left it). */
    public static <T> void addAllTo(Iterable<? extends T> items, Collection<? super T> destination) { CollectionsKt.addAll(destination, items); }
}
