// Stands in for the R8-made functional interface of a (Rect, Rect) -> Boolean lambda in Compose UI (no real class has this shape).
package unnamed;

public interface RectPredicate {
    boolean test(Rect2 rect, Rect2 other);
}
