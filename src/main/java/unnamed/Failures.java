/*
 * Static helpers that only throw, letting callers raise a standard exception in one call. The
 * Void-returning variants never return normally; their return type only lets a call stand where a
 * value is expected.
 */
package unnamed;

public final class Failures {

    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final Void throwIllegalArgumentNothing(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void throwIllegalStateNothing(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    /** A `when` over a sealed type met a value none of its branches names. */
    public static final Void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** `first { ... }` found no element. */
    public static final Void noSuchElement() {
        throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
