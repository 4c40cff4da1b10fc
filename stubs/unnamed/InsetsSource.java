// Stands in for Compose foundation-layout's WindowInsets under the name SidedInsets wraps (the insets it passes through on the allowed sides).
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

public interface InsetsSource extends WindowInsets {
}
