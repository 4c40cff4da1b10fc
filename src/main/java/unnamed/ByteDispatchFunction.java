/*
 * Applies one of three one-argument actions, chosen by the kind byte, to an object whose type
 * depends on that kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class ByteDispatchFunction implements Function1 {
    public final byte kind;

    public ByteDispatchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns a copy of the settings with superSimple inverted. In the first
                // mask, -3, only bit 1 is clear, which is the position of the one value that is
                // supplied.
                AppSettings appSettings = (AppSettings) obj;
                appSettings.getClass();
                return AppSettings.copy(appSettings, false, !appSettings.superSimple, null, 0.0F, 0.0F, null, null, false, false, false, false, false, 0, 0, false, false, null, null, null, false, 0, false, false, false, null, 0, false, false, 0.0F, false, 0L, null, null, null, 0, null, null, null, false, null, 0, false, 0L, null, false, 0, -3, 1048575);
            case 1:
                // Kind 1 sets a fixed description string on the setter and returns Unit.
                KeyValueSetter keyValueSetter = (KeyValueSetter) obj;
                keyValueSetter.getClass();
                KeyValueSetterDescriptionKt.setDescription(keyValueSetter, "Falar");
                return Unit.INSTANCE;
            default:
                // Any other kind returns its argument unchanged once getClass has rejected a null.
                ValueHolder valueHolder = (ValueHolder) obj;
                valueHolder.getClass();
                return valueHolder;
        }
    }
}
