// gy: written from foundation 1.9.4's BasicTextField$lambda$41$lambda$40 (no file holds it): the side
// effect that stores the value shown when its selection or composition differs from the stored one.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FieldValueSideEffect implements Function0 {
    public final TextFieldValue value;
    public final MutableState state;

    public FieldValueSideEffect(TextFieldValue value, MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        TextFieldValue stored = (TextFieldValue) this.state.getValue();
        if (TextRanges.selection(this.value) != TextRanges.selection(stored)
                || !Intrinsics.areEqual(TextFieldOptionCalls.composition(this.value), TextFieldOptionCalls.composition(stored))) {
            this.state.setValue(this.value);
        }
        return Unit.INSTANCE;
    }
}
