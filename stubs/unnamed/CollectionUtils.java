// Stands in for kotlin.collections.CollectionsKt under the name R8's renaming left in the app's code
// (joinToString is the Kotlin `$default` form, which javac cannot reach).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** The size of items when it is a Collection, else the default: a capacity for a list built from it. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** {@code items.toList()}. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** {@code items.take(n)}. */
    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** {@code items.dropLast(1)}. */
    public static <T> List<T> withoutLast(List<? extends T> items) {
        return CollectionsKt.dropLast(items, 1);
    }

    /** {@code items.last()}. */
    public static <T> T last(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    /**
     * {@code items.joinToString(...)} with Kotlin's defaults for the arguments whose bit is set in
     * mask (1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform); the sixth
     * argument is the transform.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                "...",
                (mask & 32) != 0 ? null : transform);
    }

    /**
     * {@code items.joinTo(buffer, separator = "\n", transform = transform)}: R8's outline of EditProcessor's batch
     * error message, with the separator built in; mask 60 marks prefix, postfix, limit and truncated as defaulted.
     */
    public static <T, A extends Appendable> A joinTo(Iterable<? extends T> items, A buffer, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinTo(items, buffer, "\n", "", "", -1, "...", transform);
    }

    /** {@code items.first()}. */
    public static <T> T first(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    // The document reader (BillParser).

    /** {@code items.getOrNull(index)}: null outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** {@code items.lastOrNull()}. */
    public static <T> T lastOrNull(List<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }


    /** {@code items.sortedWith(comparator)}. */
    public static <T> List<T> sortedBy(Iterable<? extends T> items, java.util.Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** {@code items.firstOrNull()}. */
    public static <T> T firstOrNull(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** {@code items.firstOrNull()}. */
    public static <T> T firstOrNullItem(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** {@code items.dropLast(1)}. */
    public static <T> List<T> dropLast(List<? extends T> items) {
        return CollectionsKt.dropLast(items, 1);
    }

    /** {@code first + second}: the elements of both, in order. */
    public static <T> List<T> union(Iterable<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(CollectionsKt.toList(first), second);
    }


    /** {@code items.drop(n)}. */
    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        return CollectionsKt.drop(items, n);
    }


    /** {@code items.toSet()}, in iteration order. */
    public static <T> java.util.Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }


    /** {@code items.sortedWith(comparator)}. */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** {@code first + second} as a new ArrayList. */
    public static <T> java.util.ArrayList<T> merge(List<? extends T> first, List<? extends T> second) {
        java.util.ArrayList<T> out = new java.util.ArrayList<>(first);
        out.addAll(second);
        return out;
    }
}
