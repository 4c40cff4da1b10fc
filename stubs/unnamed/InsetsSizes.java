// Stands in for Compose foundation-layout's WindowInsets under the name SidedInsets implements (the decompiled copy of its LimitInsets); the insets in pixels on each side.
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

public interface InsetsSizes extends WindowInsets {
}
