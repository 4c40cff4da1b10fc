/*
 * Function that turns an AppSettings into the result of AppSettings.copy, passing the boolean
 * captured at construction in one argument position; the other fields follow from the literal
 * arguments and the two trailing int arguments of that copy call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanFlagCopier implements Function1 {
    public final boolean enabled;

    public BooleanFlagCopier(boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        AppSettings appSettings = (AppSettings) obj;
        boolean z = this.enabled;
        // Null check on the input: a null settings object throws here before any copy is made.
        appSettings.getClass();
        return AppSettings.copy(appSettings, false, false, null, 0.0f, 0.0f, null, null, false, false, false, false, false, 0, 0, false,
                false, null, null, null, false, 0, false, false, false, null, 0, false, false, 0.0f, false, 0L, null,
                null, null, 0, null, null, null, false, null, 0, false, 0L, null, z, 0, -1, 786431);
    }
}
