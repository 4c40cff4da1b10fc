/*
 * An edit command that selects the range between start and end in an EditingBuffer. Both ends are
 * clamped to the buffer and ordered so the smaller index comes first. Equality, hashing and text
 * form use the two fields.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.ranges.RangesKt;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        // Each end is clamped into 0..length on its own. With start 8 and end -2 on a buffer of
        // length 5, the values become 5 and 0, and the swap below selects 0..5.
        int clamp = RangesKt.coerceIn(this.start, 0, editingBuffer.getLength$ui_text());
        int clamp2 = RangesKt.coerceIn(this.end, 0, editingBuffer.getLength$ui_text());
        // Equal clamped values take the else branch, which collapses the selection to a cursor at
        // that index.
        if (clamp < clamp2) {
            editingBuffer.setSelection$ui_text(clamp, clamp2);
        } else {
            editingBuffer.setSelection$ui_text(clamp2, clamp);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        if (this.start != setSelectionCommand.start) {
            return false;
        }
        return this.end == setSelectionCommand.end;
    }

    public final int hashCode() {
        // For example, start 2 and end 3 give 2·31 + 3 = 65.
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        return SupportUtils.concatFields("SetSelectionCommand(start=", this.start, ", end=", this.end, ")");
    }
}
