// Stands in for the R8-made interface of a float interpolation (start, stop, fraction) that OffsetInterpolator implements and wraps (unidentified Compose animation piece; no served class has this shape).
package unnamed;

public interface FloatInterpolator {
    /** The value between start and stop at fraction. */
    float interpolate(float start, float stop, float fraction);
}
