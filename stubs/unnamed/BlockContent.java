// Stands in for an R8-renamed library composable taking one content lambda (not identified; called only from ChangeHandler's restart lambda).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class BlockContent {
    private BlockContent() {}

    public static void render(ComposableLambdaImpl content, Composer composer, int changed) {
        content.invoke(composer, changed & 14);
    }
}
