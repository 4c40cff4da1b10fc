/*
 * Supplies default padding and minimum size for button content and resolves its colors and
 * elevation from the Material 3 theme. resolveColors reads the ColorScheme in the current
 * composition, builds filled-button colors from its tokens once, caches them on that scheme, then
 * swaps in those defaults for each color equal to 16L. Bits of the defaults mask passed to
 * resolveColors and defaultInsets replace a caller's argument with a default value.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.FilledButtonTokens;
import androidx.compose.runtime.Composer;

public final class ContentDefaults {
    public static final PaddingValues DefaultPadding;
    public static final PaddingValues LargePadding;
    public static final float MinWidth;
    public static final float MinHeight;

    static {
        float leading = ContentPaddingTokens.leadingPadding;
        float trailing = ContentPaddingTokens.trailingPadding;
        DefaultPadding = ButtonValues.paddingValues(leading, 8f, trailing, 8f);
        // Runs after DefaultPadding is already built, so a negative trailing token fails class
        // initialization instead of producing padding.
        if (!(trailing >= 0f)) {
            Preconditions.failIllegalArgument("Padding must be non-negative");
        }
        LargePadding = ButtonValues.paddingValues(12f, 8f, 12f, 8f);
        if (!(8f >= 0f & 8f >= 0f)) {
            Preconditions.failIllegalArgument("Padding must be non-negative");
        }
        MinWidth = 58;
        MinHeight = 40;
    }

    /**
     * Bit 2 of defaults discards the caller's contentColor. The disabled colors have no parameter
     * and always start from UNSPECIFIED_COLOR.
     */
    public static ButtonColors resolveColors(long containerColor, long contentColor, Composer composer, int defaults) {
        if ((defaults & 2) != 0) {
            contentColor = InlineValues.UNSPECIFIED_COLOR;
        }
        long disabledColor = InlineValues.UNSPECIFIED_COLOR;
        ColorScheme themeColors = (ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme());
        ButtonColors theme = themeColors.getDefaultButtonColorsCached$material3();
        // The first call for a given ColorScheme builds and stores the token colors; later calls
        // for that scheme reuse the stored ButtonColors.
        if (theme == null) {
            long container = ColorSchemeKt.fromToken(themeColors, FilledButtonTokens.INSTANCE.getContainerColor());
            long content = ColorSchemeKt.fromToken(themeColors, FilledButtonTokens.INSTANCE.getLabelTextColor());
            // Disabled colors are the token color with the token opacity applied through
            // withAlpha.
            long disabledContainer = ButtonValues.withAlpha(FilledButtonTokens.INSTANCE.getDisabledContainerOpacity(), ColorSchemeKt.fromToken(themeColors, FilledButtonTokens.INSTANCE.getDisabledContainerColor()));
            long disabledContent = ButtonValues.withAlpha(FilledButtonTokens.INSTANCE.getDisabledLabelTextOpacity(), ColorSchemeKt.fromToken(themeColors, FilledButtonTokens.INSTANCE.getDisabledLabelTextColor()));
            theme = ButtonValues.buttonColors(container, content, disabledContainer, disabledContent);
            themeColors.setDefaultButtonColorsCached$material3(theme);
        }
        // Each color equal to 16L takes the matching theme color, so containerColor 16L gives the
        // cached container color while any other value passes through.
        long resolvedContainer = containerColor != 16L ? containerColor : ButtonValues.containerColor(theme);
        long resolvedContent = contentColor == 16L ? ButtonValues.contentColor(theme) : contentColor;
        long resolvedDisabledContainer = disabledColor != 16L ? disabledColor : ButtonValues.disabledContainerColor(theme);
        long resolvedDisabledContent = disabledColor == 16L ? ButtonValues.disabledContentColor(theme) : disabledColor;
        return ButtonValues.buttonColors(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent);
    }

    public static ButtonElevation defaultInsets(int defaults) {
        float leading;
        // Bit 1 of defaults gives a leading value of 0 instead of 3; e.g. defaults 3 gives 0,
        // defaults 2 gives 3.
        if ((defaults & 1) != 0) {
            leading = 0f;
        }
        else {
            leading = 3f;
        }
        float tokenInset = ContentColorTokens.inset;
        return ButtonValues.buttonElevation(leading, 0f, 0f, tokenInset, 0f);
    }
}
