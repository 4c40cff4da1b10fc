/*
 * A Modifier element whose implementations are notified through onUpdate.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface UpdateListener extends Modifier.Element {

    void onUpdate();
}
