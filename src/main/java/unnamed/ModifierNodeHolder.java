package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsConfiguration;

public interface ModifierNodeHolder extends Modifier.Element {
    /**
     * A zw2.b that also exposes a p94 through getNode.
     */
    SemanticsConfiguration getNode();
}
