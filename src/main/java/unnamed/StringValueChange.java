// hy: written from foundation 1.9.4's BasicTextField$lambda$46$lambda$45 (no file holds it): stores the
// new value, and calls onValueChange with its text when the text differs from the last one.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringValueChange implements Function1 {
    public final Function1 onValueChange;
    public final MutableState fieldState;
    public final MutableState lastText;

    public StringValueChange(Function1 onValueChange, MutableState fieldState, MutableState lastText) {
        this.onValueChange = onValueChange;
        this.fieldState = fieldState;
        this.lastText = lastText;
    }

    @Override
    public final Object invoke(Object newValue) {
        TextFieldValue value = (TextFieldValue) newValue;
        this.fieldState.setValue(value);
        boolean textChanged = !Intrinsics.areEqual(this.lastText.getValue(), value.getText());
        this.lastText.setValue(value.getText());
        if (textChanged) {
            this.onValueChange.invoke(value.getText());
        }
        return Unit.INSTANCE;
    }
}
