/*
 * Maps a ToggleState to a copy whose first field is set to the boolean captured at construction.
 * copy$default is called with mask 6, so the two fields passed as null keep their current values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanCopyFunction implements Function1 {
    public final boolean $value;

    public BooleanCopyFunction(boolean z) {
        this.$value = z;
    }

    @Override
    public final Object invoke(Object obj) {
        ToggleState toggleState = (ToggleState) obj;
        toggleState.getClass();
        return ToggleState.copy$default(toggleState, this.$value, null, null, 6);
    }
}
