/*
 * Function that takes an AppSettings and returns a copy made through AppSettings.copy with this
 * instance's flag passed in one argument position.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlagApplier implements Function1 {

    public final boolean enabled;

    public FlagApplier(boolean flag) {
        enabled = flag;
    }

    @Override
    public final Object invoke(Object o) {
        AppSettings prefs = (AppSettings) o;
        // Every other argument is a zero, false or null placeholder; the two trailing ints go to
        // copy as they stand.
        return AppSettings.copy(
            prefs, false, false, null, 0.0F, 0.0F, null, null, false, false, false, false,
            false, 0, 0, false, false, null, null, null, false, 0, false,
            false, enabled, null, 0, false, false, 0.0F, false,
            0L, null, null, null, 0, null, null, null,
            false, null, 0, false, 0L, null, false,
            0, -16777217, 1048575
        );
    }

}
