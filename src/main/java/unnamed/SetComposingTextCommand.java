/*
 * EditCommand that replaces the current composition, or the selection when there is no
 * composition, with the given text. It marks the inserted text as the new composition and moves
 * the cursor. Equality and hash use only the text and the cursor position.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SetComposingTextCommand implements EditCommand {
    public final AnnotatedString editable;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.editable = new AnnotatedString(text, CollectionsKt.emptyList(), CollectionsKt.emptyList());
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        String str = this.editable.getText();
        if (editingBuffer.hasComposition$ui_text()) {
            int i = editingBuffer.getCompositionStart$ui_text();
            editingBuffer.replace$ui_text(i, editingBuffer.getCompositionEnd$ui_text(), str);
            // Empty text sets no new composition.
            if (str.length() > 0) {
                editingBuffer.setComposition$ui_text(i, str.length() + i);
            }
        } else {
            int i2 = editingBuffer.getSelectionStart$ui_text();
            editingBuffer.replace$ui_text(i2, editingBuffer.getSelectionEnd$ui_text(), str);
            if (str.length() > 0) {
                editingBuffer.setComposition$ui_text(i2, str.length() + i2);
            }
        }
        // With cursor d and n = newCursorPosition, a positive n gives d + n - 1 and any other n
        // gives d + n - text length, clamped to 0..length. With text "abc" and d = 8, n = 1 gives
        // 8, n = 0 gives 5 and n = -2 gives 3.
        int d = editingBuffer.getCursor$ui_text();
        int i3 = this.newCursorPosition;
        int d2 = RangesKt.coerceIn(i3 > 0 ? (d + i3) - 1 : (d + i3) - str.length(), 0, editingBuffer.getLength$ui_text());
        editingBuffer.setSelection$ui_text(d2, d2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetComposingTextCommand) {
                SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
                if (Intrinsics.areEqual(this.editable.getText(), setComposingTextCommand.editable.getText()) && this.newCursorPosition == setComposingTextCommand.newCursorPosition) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.editable.getText().hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "SetComposingTextCommand(text='" + this.editable.getText() + "', newCursorPosition=" + this.newCursorPosition + ")";
    }
}
