package unnamed;

import androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry;
import androidx.camera.video.internal.config.FormatComboRegistry;

import java.util.Objects;

public final class SwitchFunction1 implements Function1 {
    public final byte kind;

    public SwitchFunction1(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object value) {
        // Any kind other than 0 or 1 takes the String path, and a null value there throws
        // NullPointerException.
        switch (kind) {
            case 0:
                return DynamicRangeFormatComboRegistry.d((FormatComboRegistry.Builder.ContainerScope) value);
            case 1:
                return !((FlagHolder) value).isFlagSet();
            default:
                return new TextValue(Objects.requireNonNull((String) value));
        }
    }
}
