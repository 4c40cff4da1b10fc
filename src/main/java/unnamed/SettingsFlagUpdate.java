/*
 * Applies one boolean to an AppSettings value: invoke hands AppSettings.copy the received
 * settings, the stored value in one argument slot, literal false, zero or null elsewhere and two
 * fixed ints, and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SettingsFlagUpdate implements Function1 {
    public final boolean value;

    public SettingsFlagUpdate(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg0) {
        AppSettings s = (AppSettings) arg0;
        return AppSettings.copy(s, false, false, null, 0.0f, 0.0f, null, null, false, false, false, false, false, 0, 0, false, false, null, null, null, false, 0, false, false, false, null, 0, false, false, 0.0f, false, 0L, null, null, null, 0, null, null, null, this.value, null, 0, false, 0L, null, false, 0, -1, 1046527);
    }
}
