/*
 * Immutable float rectangle given by its left, top, right and bottom edges, with geometry helpers.
 * Points, offsets and sizes travel as one long holding two float bit patterns: x or width in the
 * high 32 bits, y or height in the low 32 bits. contains and translatePacked decode that same
 * format. Right and bottom are exclusive in contains.
 */
package unnamed;

public final class Rect2 {
    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Ponto empacotado: x nos 32 bits altos, y nos 32 bits baixos
    public final boolean contains(long packedPoint) {
        // The int cast keeps the low 32 bits of the shifted value, which hold the original high
        // half.
        float xBits = Float.intBitsToFloat((int) (packedPoint >> 32));
        float yBits = Float.intBitsToFloat((int) (packedPoint & 0xFFFFFFFFL));


        // Uses non-short-circuit & so all four tests run. Right and bottom are exclusive: for
        // (0,0,10,10), the point (10,5) is outside, and any NaN coordinate is outside.
        return xBits >= this.left & xBits < this.right & yBits >= this.top & yBits < this.bottom;
    }

    public final long getCenter() {
        // The centre of (0,0,10,4) is (5,2).
        float width = (this.right - this.left) / 2.0f;
        float left_center_x = this.left + width;
        long xRaw = Float.floatToRawIntBits(left_center_x);

        float height = (this.bottom - this.top) / 2.0f;
        float top_center_y = this.top + height;
        long yRaw = Float.floatToRawIntBits(top_center_y);

        // Masking stops a negative y bit pattern, sign-extended to long, from overwriting the x
        // half.
        return (xRaw << 32) | (yRaw & 0xFFFFFFFFL);
    }

    public final long getSize() {
        // Reversed edges give a negative width or height; nothing is clamped.
        float width = this.right - this.left;
        float height = this.bottom - this.top;

        long widthBits = Float.floatToRawIntBits(width);
        long heightBits = Float.floatToRawIntBits(height);
        return (widthBits << 32) | (heightBits & 0xFFFFFFFFL);
    }

    public final long getTopLeft() {
        long leftBits = Float.floatToRawIntBits(this.left);
        long topBits = Float.floatToRawIntBits(this.top);
        return (leftBits << 32) | (topBits & 0xFFFFFFFFL);
    }

    /**
     * Disjoint rectangles give a result that isEmpty reports as empty. For example, (0,0,2,2) and
     * (3,0,5,2) give (3,0,2,2).
     */
    public final Rect2 intersect(Rect2 other) {
        float newLeft = Math.max(this.left, other.left);
        float newTop = Math.max(this.top, other.top);
        float newRight = Math.min(this.right, other.right);
        float newBottom = Math.min(this.bottom, other.bottom);
        return new Rect2(newLeft, newTop, newRight, newBottom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect2 = (Rect2) obj;

        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        if (Float.compare(this.left, rect2.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, rect2.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, rect2.right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, rect2.bottom) != 0) {
            return false;
        }
        return true;
    }

    public final boolean isEmpty() {
        // A zero or negative width or height counts as empty.
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    public final boolean overlaps(Rect2 other) {
        // Strict inequalities mean rectangles that only share an edge, such as (0,0,1,1) and
        // (1,0,2,1), do not overlap.
        if (!(this.left < other.right & other.left < this.right & this.top < other.bottom & other.top < this.bottom)) {
            return false;
        }
        return true;
    }

    public final Rect2 translate(float offsetX, float offsetY) {
        return new Rect2(this.left + offsetX, this.top + offsetY, this.right + offsetX, this.bottom + offsetY);
    }

    public final int hashCode() {
        int hash = Float.hashCode(this.left) * 31;
        int hash1 = ProtoBuilders.combineHash(this.top, hash, 31);
        int hash2 = ProtoBuilders.combineHash(this.right, hash1, 31);
        return Float.hashCode(this.bottom) + hash2;
    }

    public final Rect2 translatePacked(long packedPoint) {
        float xBits = Float.intBitsToFloat((int) (packedPoint >> 32));
        float yBits = Float.intBitsToFloat((int) (packedPoint & 0xFFFFFFFFL));
        // Same packed layout as contains: the high half shifts x and the low half shifts y.
        return new Rect2(this.left + xBits, this.top + yBits, this.right + xBits, this.bottom + yBits);
    }

    public final String toString() {
        String leftText = FloatFormat.format(this.left);
        String topText = FloatFormat.format(this.top);
        String rightText = FloatFormat.format(this.right);
        String bottomText = FloatFormat.format(this.bottom);

        // Renders as Rect.fromLTRB(left, top, right, bottom), with each edge formatted by
        // FloatFormat.
        StringBuilder sb = new StringBuilder("Rect.fromLTRB(");
        sb.append(leftText);
        sb.append(", ");
        sb.append(topText);
        sb.append(", ");
        sb.append(rightText);
        sb.append(", ");
        sb.append(bottomText);
        sb.append(")");
        return sb.toString();
    }
}
