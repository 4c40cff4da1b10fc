// Stands in for Compose UI text's package-private ImmutableBool (an immutable State<Boolean>), which code outside its package cannot construct.
package unnamed;

import androidx.compose.runtime.State;

public final class ConstantState implements State<Boolean> {
    private final Boolean value;

    public ConstantState(Boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }
}
