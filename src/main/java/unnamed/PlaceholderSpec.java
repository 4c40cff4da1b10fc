/*
 * Placeholder spec whose instances carry no state. Equality depends only on the type and on
 * TextUnit.isEqual comparing the zero unit with itself, hashCode combines fixed zeros, and
 * toString prints zero width and height with an invalid vertical alignment.
 */
package unnamed;

public final class PlaceholderSpec {
    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = TextUnit.isEqual(0L, 0L);
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceholderSpec)) {
            return false;
        }
        if (!isEqual) {
            return false;
        }
        if (!isEqual) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TextUnitType[] unitTypeArr = TextUnit.UNIT_TYPES;
        return Integer.hashCode(0) + HashUtil.combine(Long.hashCode(0L) * 31, 31, 0L);
    }

    @Override
    public final String toString() {
        return ConcatKt.concat("Placeholder(width=", TextUnit.describe(0L), ", height=", TextUnit.describe(0L), ", placeholderVerticalAlign=Invalid)");
    }
}
