package unnamed;

import java.util.List;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.AnnotatedString;

public final class EditCommandApplier {
    public EditingBuffer editState;
    public TextFieldValue result;

    /**
     * Both editState and result must be set before the first call, because result's selection is
     * read after the edits.
     */
    public final TextFieldValue applyEdits(final List<? extends EditCommand> editCommands) {
        TextRange selection = null;
        EditCommand command = null;

        try {
            int size = editCommands.size();

            for(int i = 0; i < size; ++i) {
                command = editCommands.get(i);
                // Commands mutate editState in list order, so a failure leaves the earlier edits
                // applied.
                command.applyTo(this.editState);
            }
        } catch (Exception e) {
            // command still holds the one that threw and is passed to DescribeEditCommand along
            // with the full list.
            StringBuilder builder = new StringBuilder();
            String message = "Error while applying EditCommand batch to buffer (length=" + this.editState.gapBuffer.a() + ", composition=" + this.editState.selectionEnd() + ", selection=" + TextRange.h(BufferUtils.packRange(this.editState.selectionStart, this.editState.selectionEnd)) + "):";
            builder.append(message);
            builder.append('\n');
            CollectionUtils.joinTo(editCommands, builder, new DescribeEditCommand(command, this), 60);
            throw new RuntimeException(builder.toString(), e);
        }

        AnnotatedString text = new AnnotatedString(this.editState.gapBuffer.toString());
        long range = BufferUtils.packRange(this.editState.selectionStart, this.editState.selectionEnd);
        TextRange newSelection = new TextRange(range);
        if(!TextRange.g(this.result.selection)) {
            selection = newSelection;
        }

        long packed = selection != null ? selection.packedValue : BufferUtils.packRange(TextRange.e(range), TextRange.f(range));
        TextRange composition = this.editState.selectionEnd();
        // result is replaced on every call and also returned.
        this.result = new TextFieldValue(text, packed, composition);
        return this.result;
    }
}
