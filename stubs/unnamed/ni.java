// Stands in for an R8-renamed library composable taking (modifier, content) (not identified; called only from ComposableContentLambda's restart lambda).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class ni {
    private ni() {}

    public static void b(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        content.invoke(composer, (changed >> 3) & 14);
    }
}
