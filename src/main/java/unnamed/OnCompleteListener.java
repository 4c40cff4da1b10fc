/*
 * Modifier element that also exposes a single completion callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface OnCompleteListener extends Modifier.Element {
  void onComplete();
}
