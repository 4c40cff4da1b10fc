/*
 * Implements ThemeProvider with fixed values: density, left-to-right layout direction and size all
 * come from static constants with no instance state, so DEFAULT_INSTANCE and FALLBACK_INSTANCE
 * behave identically. The class also holds shared Material 3 key tokens for colors, typography and
 * a corner shape, an empty ThreadMap and a bit-field helper.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.internal.ThreadMap;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ThemeTokens implements ThemeProvider {
    public static final ThemeTokens DEFAULT_INSTANCE = new ThemeTokens();
    public static final ThemeTokens FALLBACK_INSTANCE = new ThemeTokens();
    public static final ColorSchemeKeyTokens PRIMARY_COLOR = ColorSchemeKeyTokens.Primary;
    public static final TypographyKeyTokens LABEL_LARGE_TYPE = TypographyKeyTokens.LabelLarge;
    public static final ColorSchemeKeyTokens SURFACE_CONTAINER_HIGH_COLOR = ColorSchemeKeyTokens.SurfaceContainerHigh;
    public static final ShapeKeyTokens CORNER_EXTRA_LARGE_SHAPE = ShapeKeyTokens.CornerExtraLarge;
    public static final ColorSchemeKeyTokens ON_SURFACE_COLOR = ColorSchemeKeyTokens.OnSurface;
    public static final TypographyKeyTokens HEADLINE_SMALL_TYPE = TypographyKeyTokens.HeadlineSmall;
    public static final ColorSchemeKeyTokens ON_SURFACE_VARIANT_COLOR = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final TypographyKeyTokens BODY_MEDIUM_TYPE = TypographyKeyTokens.BodyMedium;
    public static final ColorSchemeKeyTokens SECONDARY_COLOR = ColorSchemeKeyTokens.Secondary;
    public static final LayoutDirection LAYOUT_DIRECTION = LayoutDirection.Ltr;
    public static final DefaultDensity DENSITY = new DefaultDensity(1.0f, 1.0f);
    public static final ThreadMap EMPTY_NODE = new ThreadMap(0, new long[0], new Object[0]);

    @Override
    public Density getDensity() {
        return DENSITY;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LAYOUT_DIRECTION;
    }

    // Both packed float dimensions are NaN, i.e. an unspecified size.
    @Override
    public long getSize() {
        return 0x7fc000007fc00000L;
    }

    /**
     * Shifts right and masks with 0x1f, returning a 5-bit field in 0..31. For example, value 864
     * with shift 5 gives 864 >> 5 = 27, and 27 & 31 = 27. For negative values the mask still keeps
     * the result in 0..31.
     */
    public static final int bitField(int value, int shift) {
        return (value >> shift) & 0x1f;
    }
}
