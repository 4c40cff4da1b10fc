/*
 * An update function for AppSettings: invoke takes the current settings and returns what
 * AppSettings.copy gives when $value is passed as its fourth value argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutStyleUpdater implements Function1 {
    public final float $value;

    public LayoutStyleUpdater(float f) {
        this.$value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        AppSettings appSettings = (AppSettings) obj;
        // Throws NullPointerException early if no settings object was passed.
        appSettings.getClass();
        return AppSettings.copy(appSettings, false, false, null, this.$value, 0.0f, null, null, false, false, false, false, false, 0, 0, false, false, null, null, null, false, 0, false, false, false, null, 0, false, false, 0.0f, false, 0L, null, null, null, 0, null, null, null, false, null, 0, false, 0L, null, false, 0, -9, 1048575);
    }
}
