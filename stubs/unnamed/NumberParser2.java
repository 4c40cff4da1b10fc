// Stands in for Compose's MathHelpers lerp(Float, Float, Float) under the name R8's renaming left.
package unnamed;

public final class NumberParser2 {
    private NumberParser2() {}

    /** The value a fraction of the way from start to stop. */
    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }
}
