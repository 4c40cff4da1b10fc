// Stands in for Compose UI's NodeMeasuringIntrinsics.IntrinsicMinMax (private in the library).
package unnamed;

/**
 * Stands in for Compose UI's NodeMeasuringIntrinsics.IntrinsicMinMax (private in the library):
 * whether a default intrinsic measurable asks for the minimum or the maximum intrinsic size.
 */
public enum IntrinsicSize {
    Min,
    Max
}
