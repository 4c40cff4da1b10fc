/*
 * RectPredicate that holds when the two Rect2 values overlap.
 */
package unnamed;

public final class PairEquality implements RectPredicate {
    @Override
    public final boolean test(Rect2 rect, Rect2 other) {
        return rect.overlaps(other);
    }
}
