/*
 * Immutable pair of an emoji-support match mode and a font-padding flag, with value equality.
 * DEFAULT and both short constructors give the pair (0, false).
 */
package unnamed;


public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle();

    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public PlatformParagraphStyle() {
        this(0, false);
    }

    /**
     * Arguments come in the order (emojiSupportMatch, includeFontPadding), the reverse of the
     * field declarations.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    /**
     * The argument is ignored, so the result equals DEFAULT.
     */
    public PlatformParagraphStyle(int unused) {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        } else {
            PlatformParagraphStyle that = (PlatformParagraphStyle) other;
            if (this.includeFontPadding != that.includeFontPadding) {
                return false;
            } else if (this.emojiSupportMatch != that.emojiSupportMatch) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        // For example, (0, false) gives 31 * Boolean.hashCode(false) = 31 * 1237 = 38347, and (0,
        // true) gives 31 * 1231 = 38161.
        return this.emojiSupportMatch + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    public String toString() {
        // The mode is shown through EmojiSupportMatch.describe rather than printed as a raw int.
        String matchName = EmojiSupportMatch.describe(this.emojiSupportMatch);
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + matchName + ")";
    }
}
