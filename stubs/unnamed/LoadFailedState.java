// Stands in for Compose UI text's package-private FalseImmutableBool (the State<Boolean> that is always false).
package unnamed;

import androidx.compose.runtime.State;

public final class LoadFailedState implements State<Boolean> {
    public static final LoadFailedState INSTANCE = new LoadFailedState();

    private LoadFailedState() {}

    @Override
    public Boolean getValue() {
        return Boolean.FALSE;
    }
}
