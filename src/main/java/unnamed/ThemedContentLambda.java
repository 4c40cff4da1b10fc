package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * material3's AlertDialogImpl buttons lambda: the dismiss (content) and confirm (theme) buttons in the
 * dialog's buttons row.
 */
public final class ThemedContentLambda implements Function2 {
    public final Function2<Composer, Integer, Unit> content;
    public final Function2 theme;

    public ThemedContentLambda(Function2 content, Function2 theme) {
        this.content = content;
        this.theme = theme;
    }

    @Override public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Depending on the change flags, either provides the theme or calls composer.skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PaddingValues localThemeTokens = AlertDialogButtons.dialogPadding();
            AlertDialogButtons.flowRow((Function2) ComposableLambdaKt.rememberComposableLambda(-459506658, true, new ThemedContentInner(this.content, this.theme), composer, 54), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
