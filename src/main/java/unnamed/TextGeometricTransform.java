/*
 * Immutable pair of horizontal text scale and skew, defaulting to scale 1 and skew 0, compared by
 * value over both floats.
 */
package unnamed;

public final class TextGeometricTransform {
    /**
     * Shared instance with no scaling and no skew.
     */
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    public TextGeometricTransform() {
        this(1.0f, 0.0f);
    }

    @Override
    public final String toString() {
        // The identity prints as TextGeometricTransform(scaleX=1.0, skewX=0.0).
        return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ')';
    }

    @Override
    public final int hashCode() {
        // Combines scale times 31 with skew, so swapping the two values generally changes the
        // hash.
        return Float.hashCode(this.skewX) + ((Float.hashCode(this.scaleX) * 31));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextGeometricTransform)) return false;
        TextGeometricTransform transform = (TextGeometricTransform) obj;
        return this.scaleX == transform.scaleX && this.skewX == transform.skewX;
    }
}
