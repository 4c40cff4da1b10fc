package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * TextFieldStateHolder's onValueChangeWrapper (LegacyTextFieldState's onValueChange): a changed text
 * hides the handles and ends the autofill highlight, both preview ranges are cleared, then the
 * field's own onValueChange gets the value and the field recomposes. No first-commit file holds it;
 * TextFieldStateHolder creates kind 1.
 */
public final class ValueChangeWrapper implements Function1 {
    public final TextFieldStateHolder holder;
    /** Index of this lambda in R8's group (the call site passes it). */
    public final byte kind;

    public ValueChangeWrapper(TextFieldStateHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        TextFieldValue value = (TextFieldValue) obj;
        TextFieldStateHolder holder = this.holder;
        AnnotatedString untransformed = holder.untransformedText;
        if (!Intrinsics.areEqual(value.getText(), untransformed != null ? untransformed.getText() : null)) {
            holder.handleMode$delegate.setValue(HandleState.None);
            if ((Boolean) holder.hasFocus$delegate.getValue()) {
                holder.hasFocus$delegate.setValue(Boolean.FALSE);
            } else {
                holder.lastPointerEvent$delegate.setValue(Boolean.FALSE);
            }
        }
        holder.setDragStartHandle(TextRanges.ZERO);
        holder.setDragEndHandle(TextRanges.ZERO);
        holder.onValueChange.invoke(value);
        holder.textInputService.invalidate();
        return Unit.INSTANCE;
    }
}
