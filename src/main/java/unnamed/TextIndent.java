/*
 * Value type holding two packed text-unit longs. Equality compares each field with
 * TextUnit.isEqual, hashing combines the raw longs, and toString renders both through
 * TextUnit.describe.
 */
package unnamed;


/**
 * Indent of the first line ({@code firstLine}) and of the remaining lines ({@code restLine}) of a
 * paragraph.
 */
public final class TextIndent {
    /**
     * Shared instance whose two indents are both packed from 0.
     */
    public static final TextIndent NONE = new TextIndent(Units.pack(0), Units.pack(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        long j = ((TextIndent) other).firstLine;
        // Returns false as soon as firstLine differs, so restLine is compared only when firstLine
        // matches.
        if (!TextUnit.isEqual(this.firstLine, j)) {
            return false;
        }
        return TextUnit.isEqual(this.restLine, ((TextIndent) other).restLine);
    }

    @Override
    public final int hashCode() {
        TextUnitType[] textUnitTypeArr = TextUnit.UNIT_TYPES;
        // Result is 31 * hash(firstLine) + hash(restLine), taken from the raw long values.
        int i = Long.hashCode(this.firstLine) * 31;
        return Long.hashCode(this.restLine) + i;
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnit.describe(this.firstLine) + ", restLine=" + TextUnit.describe(this.restLine) + ")";
    }
}
