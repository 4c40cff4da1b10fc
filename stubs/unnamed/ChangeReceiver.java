// Stands in for an R8-renamed library type with a one-argument composable member (not identified; called only from ChangeHandler2's restart lambda).
package unnamed;

import androidx.compose.runtime.Composer;

public interface ChangeReceiver {
    void render(Object arg, Composer composer, int changed);
}
