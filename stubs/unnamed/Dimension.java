// Stands in for Compose UI's NodeMeasuringIntrinsics.IntrinsicWidthHeight (private in the library).
package unnamed;

/**
 * Stands in for Compose UI's NodeMeasuringIntrinsics.IntrinsicWidthHeight (private in the
 * library): whether a default intrinsic measurable measures the width or the height.
 */
public enum Dimension {
    Width,
    Height
}
