// Stands in for a fixed composable lambda (not identified; ComposableLambdaWrapper's kind 1 gives it as its
// IconButton's icon): what it drew is not told, so the stand-in draws nothing.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClickableDefaults {
    private ClickableDefaults() {}

    /** The icon. */
    public static final Function2<Composer, Integer, Unit> DEFAULT = (composer, changed) -> Unit.INSTANCE;
}
