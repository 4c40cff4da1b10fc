package unnamed;

import kotlin.jvm.functions.Function1;

public final class RetentionUpdate implements Function1 {
    public final int quietEnd;

    public RetentionUpdate(int quietEnd) {
        this.quietEnd = quietEnd;
    }

    @Override
    public final Object invoke(Object obj) {
        AppSettings settings = (AppSettings) obj;
        settings.getClass();
        // Positional: this.quietEnd sits in the fourteenth slot, where quietEnd is in the constructor
        // call. -8193 has every bit set except bit 13.
        return AppSettings.copy(settings, false, false, null, 0.0f, 0.0f, null, null, false, false, false, false, false, 0, this.quietEnd, false, false, null, null, null, false, 0, false, false, false, null, 0, false, false, 0.0f, false, 0L, null, null, null, 0, null, null, null, false, null, 0, false, 0L, null, false, 0, -8193, 1048575);
    }
}
