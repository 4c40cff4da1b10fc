package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that wraps content and theme in AppTheme.provide.
 */
public final class ThemedContentLambda implements Function2 {
    public final Function2<Composer, Integer, Unit> content;
    public final ComposableLambdaImpl theme;

    public ThemedContentLambda(Function2 content, ComposableLambdaImpl theme) {
        this.content = content;
        this.theme = theme;
    }

    @Override public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Depending on the change flags, either provides the theme or calls composer.s.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PaddingValues localThemeTokens = AppTheme.localThemeTokens;
            AppTheme.provide(ComposableLambdaKt.b(-459506658, new ThemedContentInner(this.content, this.theme), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
