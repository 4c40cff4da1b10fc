/*
 * Builds one app-wide Material 3 light color scheme and one Typography in the static initializer
 * and exposes them as immutable static fields. ThemedContent is a composable entry point that
 * hands both to MaterialTheme around the caller's content, so every screen wrapped in it reads the
 * same colors and text styles. The fields are set during class initialization, so they are ready
 * before the first call to ThemedContent.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;

public final class AppTheme {
    public static final ColorScheme colors; public static final Typography textStyles;

    static {
        // Two colors are built from packed ARGB longs with ColorKt.Color; every other color comes
        // from AppColors.
        long primary = AppColors.primary, onPrimary = AppColors.onPrimary, primaryContainer = AppColors.primaryContainer, onPrimaryContainer = AppColors.onPrimaryContainer, inversePrimary = AppColors.inversePrimary, onSecondary = AppColors.onSecondary; long navy = ColorKt.Color(4279053926L); long onSecondaryContainer = AppColors.onSecondaryContainer;
        long onSurface = AppColors.onSurface, onTertiary = AppColors.onTertiary, tertiaryContainer = AppColors.tertiaryContainer, lightBackground = ColorKt.Color(4293850096L), surface = AppColors.surface;
        // onPrimary fills several slots of the scheme and tertiaryContainer fills two, so changing
        // either AppColors value recolors all of those slots at once.
        ColorScheme rf = ColorSchemes.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, onPrimary, onSecondary, navy, onSecondaryContainer, onPrimary, onTertiary, tertiaryContainer, onPrimary, tertiaryContainer, lightBackground, surface, onSurface, onPrimary, -13101040);
        colors = rf;

        // Each bold and semi-bold style from here down to semiBold20 uses a line height 6sp above
        // its font size, such as 34sp text on 40sp lines.
        TextStyle bold34 = TextStyles.of(0L, TextUnits.sp(34), FontWeight.Companion.getBold(), 0L, 0, TextUnits.sp(40), 16646137);
        TextStyle bold28 = TextStyles.of(0L, TextUnits.sp(28), FontWeight.Companion.getBold(), 0L, 0, TextUnits.sp(34), 16646137);
        TextStyle bold24 = TextStyles.of(0L, TextUnits.sp(24), FontWeight.Companion.getBold(), 0L, 0, TextUnits.sp(30), 16646137);
        TextStyle semiBold22 = TextStyles.of(0L, TextUnits.sp(22), FontWeight.Companion.getSemiBold(), 0L, 0, TextUnits.sp(28), 16646137);
        TextStyle semiBold20 = TextStyles.of(0L, TextUnits.sp(20), FontWeight.Companion.getSemiBold(), 0L, 0, TextUnits.sp(26), 16646137);
        // The regular styles pass null as the weight and get somewhat looser spacing, such as 20sp
        // text on 28sp lines and 18sp on 25sp.
        TextStyle regular20 = TextStyles.of(0L, TextUnits.sp(20), null, 0L, 0, TextUnits.sp(28), 16646141);
        TextStyle regular18 = TextStyles.of(0L, TextUnits.sp(18), null, 0L, 0, TextUnits.sp(25), 16646141);
        TextStyle regular16 = TextStyles.of(0L, TextUnits.sp(16), null, 0L, 0, TextUnits.sp(22), 16646141);
        // The two label styles set only size and weight.
        TextStyle bold22 = TextStyles.of(0L, TextUnits.sp(22), FontWeight.Companion.getBold(), 0L, 0, 0L, 16777209); TextStyle semiBold18 = TextStyles.of(0L, TextUnits.sp(18), FontWeight.Companion.getSemiBold(), 0L, 0, 0L, 16777209);
        // The Typography constructor is positional, and unchanged slots are copied from a default
        // Typography. bold34 lands in displaySmall, bold28 and bold24 in headlineMedium and
        // headlineSmall, and the semi-bold pair in titleLarge and titleMedium. The regular trio
        // fills the body slots and the last two fill labelLarge and labelMedium, so reordering
        // arguments moves styles between roles.
        Typography base = new Typography(); Typography typography = new Typography(base.getDisplayLarge(), base.getDisplayMedium(), bold34, base.getHeadlineLarge(), bold28, bold24, semiBold22, semiBold20, base.getTitleSmall(), regular20, regular18, regular16, bold22, semiBold18, base.getLabelSmall());
        textStyles = typography;
    }

    /**
     * Inside a restart group, applies MaterialTheme with the static colors and textStyles, or
     * skips when the changed flags show the inputs are unchanged and skipping is allowed.
     */
    public static final void ThemedContent(ComposableLambdaImpl content, Composer c, int changed) {
        Composer c_impl = c.startRestartGroup(-603609448);
        // (changed & 3) != 2 forces execution unless the low bits report no change; changed & 1
        // goes in as the flags argument.
        if (c_impl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Typography typography = textStyles;
            MaterialThemes.MaterialTheme(colors, null, typography, content, c_impl, 3462);
        } else {c_impl.skipToGroupEnd();}
        // endRestartGroup returns null when nothing in the group can trigger recomposition;
        // otherwise the scope is told how to rerun this function with the same content and flags.
        ScopeUpdateScope sU = c_impl.endRestartGroup();
        if (sU != null) {sU.updateScope(new ContentRestartLambda(content, changed));}
    }
}
