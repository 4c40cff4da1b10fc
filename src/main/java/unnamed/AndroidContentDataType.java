/*
 * Wraps an Android autofill type number as a Compose ContentDataType value whose equality, hash
 * and text all come from that number.
 */
package unnamed;

import androidx.compose.ui.autofill.ContentDataType;

public final class AndroidContentDataType implements ContentDataType {
    /**
     * Stored as a byte, so the int passed in is narrowed: 1 stays 1, but 257 also becomes 1 and
     * compares equal to it.
     */
    public final byte autofillType;

    public AndroidContentDataType(int autofillType) {
        this.autofillType = (byte) autofillType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AndroidContentDataType) {
            return this.autofillType == ((AndroidContentDataType) other).autofillType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.autofillType);
    }

    @Override
    public final String toString() {
        return LayoutUtils.concatWithNumber(this.autofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
