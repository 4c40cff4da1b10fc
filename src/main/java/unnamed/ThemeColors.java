/*
 * Holds a theme's thirteen colors as packed long values and compares them by value. equals tests
 * every color with InlineValues.colorEquals, and hashCode folds the same thirteen values through
 * HashCombiner. Two instances built from equal colors are therefore equal and hash alike.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class ThemeColors {

    public final long background;

    public final long error;

    public final long onBackground;

    public final long onError;

    public final long onPrimary;

    public final long onSecondary;

    public final long onSurface;

    public final long onTertiary;

    public final long outline;

    public final long primary;

    public final long secondary;

    public final long surface;

    public final long tertiary;

    /**
     * Arguments come as primary, secondary, tertiary, surface, background and error, then the six
     * on-colors in the same order, then outline. This differs from the alphabetical order of the
     * fields, so callers must follow the parameter order, not the field list.
     */
    public ThemeColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13) {
        this.primary = j;
        this.secondary = j2;
        this.tertiary = j3;
        this.surface = j4;
        this.background = j5;
        this.error = j6;
        this.onPrimary = j7;
        this.onSecondary = j8;
        this.onTertiary = j9;
        this.onSurface = j10;
        this.onBackground = j11;
        this.onError = j12;
        this.outline = j13;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ThemeColors)) {
            return false;
        }
        ThemeColors themeColors = (ThemeColors) obj;
        long j = themeColors.primary;
        int i = 0;
        // All thirteen colors are compared. A color added to the class must be added both here and
        // in hashCode to keep the two in step.
        return InlineValues.colorEquals(this.primary, j) && InlineValues.colorEquals(this.secondary, themeColors.secondary) && InlineValues.colorEquals(this.tertiary, themeColors.tertiary) && InlineValues.colorEquals(this.surface, themeColors.surface) && InlineValues.colorEquals(this.background, themeColors.background) && InlineValues.colorEquals(this.error, themeColors.error) && InlineValues.colorEquals(this.onPrimary, themeColors.onPrimary) && InlineValues.colorEquals(this.onSecondary, themeColors.onSecondary) && InlineValues.colorEquals(this.onTertiary, themeColors.onTertiary) && InlineValues.colorEquals(this.onSurface, themeColors.onSurface) && InlineValues.colorEquals(this.onBackground, themeColors.onBackground) && InlineValues.colorEquals(this.onError, themeColors.onError) && InlineValues.colorEquals(this.outline, themeColors.outline);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The chain starts from primary's hash times 31 and combines the other colors one by one
        // in constructor order. outline is added at the end without the factor.
        int iHashCombine = HashCombiner.combine(Long.hashCode(this.primary) * 31, 31, this.secondary);
        int iHashCombine2 = HashCombiner.combine(iHashCombine, 31, this.tertiary);
        int iHashCombine3 = HashCombiner.combine(iHashCombine2, 31, this.surface);
        int iHashCombine4 = HashCombiner.combine(iHashCombine3, 31, this.background);
        int iHashCombine5 = HashCombiner.combine(iHashCombine4, 31, this.error);
        int iHashCombine6 = HashCombiner.combine(iHashCombine5, 31, this.onPrimary);
        int iHashCombine7 = HashCombiner.combine(iHashCombine6, 31, this.onSecondary);
        int iHashCombine8 = HashCombiner.combine(iHashCombine7, 31, this.onTertiary);
        int iHashCombine9 = HashCombiner.combine(iHashCombine8, 31, this.onSurface);
        int iHashCombine10 = HashCombiner.combine(iHashCombine9, 31, this.onBackground);
        int iHashCombine11 = HashCombiner.combine(iHashCombine10, 31, this.onError);
        return Long.hashCode(this.outline) + iHashCombine11;
    }
}
