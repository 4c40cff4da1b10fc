// Stands in for kotlin.collections.SetsKt's plus and minus of one element under the name R8's
// renaming left in the app's code (Kotlin builds the new set as a LinkedHashSet, which the app's
// code takes it as).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetFactory {
    private SetFactory() {}

    /** {@code set + element}: a new set, in the same order, with the element at the end if it was absent. */
    public static <T> LinkedHashSet<T> plus(Set<? extends T> set, T element) {
        LinkedHashSet<T> out = new LinkedHashSet<>(set);
        out.add(element);
        return out;
    }

    /** {@code set - element}: a new set, in the same order, without the element. */
    public static <T> LinkedHashSet<T> minus(Set<? extends T> set, T element) {
        LinkedHashSet<T> out = new LinkedHashSet<>(set);
        out.remove(element);
        return out;
    }

    /** {@code setOf(*elements)}: an insertion-ordered set of the array's elements. */
    public static <T> Set<T> setOf(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
