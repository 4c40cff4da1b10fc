// Stands in for Compose UI's BuildDrawCacheParams as R8 left it for ThemeTokens (its getSize is mangled to getSize-NH-jbRc and Java cannot implement it): the density, layout direction and packed size a draw cache is built for.
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface ThemeProvider {
    /** The density to draw with. */
    Density getDensity();

    /** The layout direction to draw in. */
    LayoutDirection getLayoutDirection();

    /** The size to draw at, as a packed Size. */
    long getSize();
}
