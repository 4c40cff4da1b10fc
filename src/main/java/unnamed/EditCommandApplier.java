/*
 * Applies a batch of edit commands to a shared editing buffer and turns the outcome into a new
 * text field value, keeping the previous value's selection direction. editState must be set before
 * applyEdits is called, since both the success and failure paths call it directly. result carries
 * the last value from one call to the next.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.input.TextFieldValue;

public final class EditCommandApplier {
    public EditingBuffer editState;
    public TextFieldValue result;

    public final TextFieldValue applyEdits(final List<? extends EditCommand> editCommands) {
        TextRange selection = null;
        EditCommand command = null;

        try {
            int size = editCommands.size();

            for(int i = 0; i < size; ++i) {
                // command keeps the last command attempted, so on failure the describer is given
                // the one that threw.
                command = editCommands.get(i);
                command.applyTo(this.editState);
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            // Records buffer length, composition and selection as they stand after the partial
            // batch, before listing the commands.
            String message = "Error while applying EditCommand batch to buffer (length=" + this.editState.getLength$ui_text() + ", composition=" + TextRanges.composition(this.editState) + ", selection=" + TextRanges.describe(BufferUtils.packRange(this.editState.getSelectionStart$ui_text(), this.editState.getSelectionEnd$ui_text())) + "):";
            builder.append(message);
            builder.append('\n');
            CollectionUtils.joinTo(editCommands, builder, new DescribeEditCommand(command, this), 60);
            throw new RuntimeException(builder.toString(), e);
        }

        AnnotatedString text = this.editState.toAnnotatedString$ui_text();
        long range = BufferUtils.packRange(this.editState.getSelectionStart$ui_text(), this.editState.getSelectionEnd$ui_text());
        TextRange newSelection = (TextRange) TextRanges.box(range);
        // If TextRanges.reversed reports the previous selection reversed, the range is repacked
        // max first; for example, buffer selection 2..5 becomes 5..2.
        if(!TextRanges.reversed(TextRanges.selection(this.result))) {
            selection = newSelection;
        }

        long packed = selection != null ? TextRanges.unbox(selection) : BufferUtils.packRange(TextRanges.max(range), TextRanges.min(range));
        TextRange composition = (TextRange) TextRanges.composition(this.editState);
        this.result = TextRanges.textFieldValue(text, packed, composition);
        return this.result;
    }
}
