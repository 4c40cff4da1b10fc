/*
 * Single lambda class in which the kind byte chooses one of three projections. Kind 0 returns a
 * ContactRecord's name, kind 1 passes the settings to AppSettings.copy with ListenMode.HOLD among
 * the arguments, and any other kind reads field l of a te5.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KindSelectorFunction implements Function1 {
    public final byte kind;

    public KindSelectorFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ContactRecord item = (ContactRecord) obj;
                // getClass() works as a null check: a null item or null settings throws
                // NullPointerException before any field is read.
                item.getClass();
                return item.name;
            case 1:
                AppSettings settings = (AppSettings) obj;
                settings.getClass();
                return AppSettings.copy(settings, false, false, null, 0.0F, 0.0F, null, null, false, false, false, false, false, 0,
                        0, false, false, null, null, null, false, 0, false, false, false, null, 0, false, false,
                        0.0F, false, 0L, null, null, null, 0, null, null, null, false, null, 0, false, 0L, ListenMode.HOLD,
                        false, 0, -1, 917503);
            default:
                return ((te5) obj).l;
        }
    }
}
