/*
 * A composable body that picks three colors from the theme by the enabled and selected flags. It
 * renders the leading and trailing content through StyledContentHelper.render with the stored
 * style, elevation and padding.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;

public final class StyledContentLambda
implements Function2 {
    public final ThemeColors colors;
    public final float elevation;
    public final boolean enabled;
    public final Function2<Composer, Integer, Unit> trailingContent;
    public final boolean selected;
    public final Function2<Composer, Integer, Unit> leadingContent;
    public final PaddingValues padding;
    public final TextStyle style;

    public StyledContentLambda(ThemeColors colors, boolean enabled, boolean selected, Function2 leadingContent, TextStyle style, Function2 trailingContent, float elevation, PaddingValues padding) {
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.leadingContent = leadingContent;
        this.style = style;
        this.trailingContent = trailingContent;
        this.elevation = elevation;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer)composerArg;
        int n = ((Number)flagsArg).intValue();
        // Runs the body unless the low two flag bits equal 2 and the composer allows skipping, in
        // which case the group is skipped.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            ThemeColors themeColors = this.colors;
            boolean enabled = this.enabled;
            boolean selected = this.selected;
            // All three choices follow one rule: disabled takes the first option whatever selected
            // is, enabled and unselected the second, enabled and selected the third; enabled with
            // selected false gives secondary, tertiary and surface.
            long l = !enabled ? themeColors.error : (!selected ? themeColors.secondary : themeColors.onBackground);
            long l1 = !enabled ? themeColors.background : (!selected ? themeColors.tertiary : themeColors.onError);
            long l2 = !enabled ? themeColors.onSurface : (!selected ? themeColors.surface : themeColors.outline);
            StyledContentHelper.render(this.leadingContent, this.style, l, this.trailingContent, l1, l2, this.elevation, this.padding, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
