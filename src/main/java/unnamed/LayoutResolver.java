/*
 * Maps a gz value to the Modifier to apply.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface LayoutResolver {
	Modifier resolve(gz state);
}
