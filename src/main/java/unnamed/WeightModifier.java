/*
 * Appends a filling LayoutWeightElement to a modifier, rejecting weights that are not strictly
 * positive.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class WeightModifier implements WeightScope {
    public static final WeightModifier INSTANCE = new WeightModifier();

    @Override
    public final Modifier weight(Modifier mod, float weight) {
        // NaN also fails this test, because comparisons with NaN are false; positive infinity
        // passes and is clamped to Float.MAX_VALUE.
        if (!(weight > 0.0d)) {
            Preconditions.failIllegalArgument("invalid weight; must be greater than zero");
        }
        return mod.then(new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
    }
}
