/*
 * Immutable value of four int insets, with equality, hashing and text built from all four fields.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsValues)) {
            return false;
        }
        InsetsValues insetsValues = (InsetsValues) other;
        // The class is final, so the instanceof check admits only InsetsValues itself; all four
        // sides must match.
        return this.left == insetsValues.left
            && this.top == insetsValues.top
            && this.right == insetsValues.right
            && this.bottom == insetsValues.bottom;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with multiplier 31: (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4
        // = 31810, so equal insets always hash equally.
        return (((((Integer.hashCode(this.left) * 31) + Integer.hashCode(this.top)) * 31)
            + Integer.hashCode(this.right)) * 31)
            + Integer.hashCode(this.bottom);
    }

    @Override
    public final String toString() {
        return StringBuilders.of("InsetsValues(left=", this.left, ", top=", this.top, ", right=").append(this.right)
            .append(", bottom=").append(this.bottom).append(")").toString();
    }
}
