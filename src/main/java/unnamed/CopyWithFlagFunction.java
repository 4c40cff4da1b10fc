/*
 * Maps an AppSettings value through AppSettings.copy with the captured flag in the eighth slot;
 * -129 equals ~128, which clears only bit 7, and 1048575 has its low 20 bits set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CopyWithFlagFunction implements Function1 {
    public final boolean flag;

    public CopyWithFlagFunction(boolean flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke(Object object) {
        AppSettings settings = (AppSettings)object;
        // Copies the settings; the mask -129 replaces only the eighth property with the flag.
        return AppSettings.copy(settings, false, false, null, 0.0F, 0.0F, null, null, this.flag, false, false, false, false, 0, 0, false, false,
                null, null, null, false, 0, false, false, false, null, 0, false, false, 0.0F, false, 0L, null, null,
                null, 0, null, null, null, false, null, 0, false, 0L, null, false, 0, -129, 1048575);
    }
}
