/*
 * One Function1 class stands for three functions, picked by kind. Kind 0 passes a container scope
 * to DynamicRangeFormatComboRegistry.d. Kind 1 negates a flag holder's isFlagSet. Any other kind
 * turns a string into a text field value.
 */
package unnamed;

import androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry;
import androidx.camera.video.internal.config.FormatComboRegistry;

import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    public final byte kind;

    public SwitchFunction1(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 0:
                return DynamicRangeFormatComboRegistry.d((FormatComboRegistry.Builder.ContainerScope) value);
            case 1:
                return !((FlagHolder) value).isFlagSet();
            // Every kind other than 0 and 1 lands here; a null string throws NullPointerException
            // from requireNonNull.
            default:
                return TextRanges.textFieldValue(new AnnotatedString(Objects.requireNonNull((String) value), Collections.emptyList()), 0L, null);
        }
    }
}
