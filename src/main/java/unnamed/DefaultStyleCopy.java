/*
 * Function1 that maps an AppSettings to AppSettings.copy of it, passing the int value fixed at
 * construction in one argument position and literal values in all the others.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DefaultStyleCopy implements Function1 {
    public final int value;

    public DefaultStyleCopy(int i) {
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        AppSettings appSettings = (AppSettings) obj;
        return AppSettings.copy(appSettings, false, false, null, 0.0f, 0.0f, null, null, false, false, false, false, false, 0, 0, false,
                false, null, null, null, false, 0, false, false, false, null, 0, false, false, 0.0f, false, 0L, null,
                null, null, this.value, null, null, null, false, null, 0, false, 0L, null, false, 0, -1, 1048567);
    }
}
