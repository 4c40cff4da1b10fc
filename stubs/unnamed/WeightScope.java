// Stands in for the weight member of Compose's RowScope/ColumnScope in the two-argument form R8 left (fill defaulted to true).
package unnamed;

import androidx.compose.ui.Modifier;

public interface WeightScope {
    Modifier weight(Modifier modifier, float weight);
}
