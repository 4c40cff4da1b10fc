package unnamed;

import java.util.List;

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
                command.a(this.editState);
            }
        } catch (Exception e) {
            // command still holds the one that threw and is passed to DescribeEditCommand along
            // with the full list.
            StringBuilder builder = new StringBuilder();
            String message = "Error while applying EditCommand batch to buffer (length=" + this.editState.a.a() + ", composition=" + this.editState.c() + ", selection=" + TextRange.h(BufferUtils.packRange(this.editState.b, this.editState.c)) + "):";
            builder.append(message);
            builder.append('\n');
            CollectionUtils.joinTo(editCommands, builder, new DescribeEditCommand(command, this), 60);
            throw new RuntimeException(builder.toString(), e);
        }

        AnnotatedText text = new AnnotatedText(this.editState.a.toString());
        long range = BufferUtils.packRange(this.editState.b, this.editState.c);
        TextRange newSelection = new TextRange(range);
        if(!TextRange.g(this.result.b)) {
            selection = newSelection;
        }

        long packed = selection != null ? selection.a : BufferUtils.packRange(TextRange.e(range), TextRange.f(range));
        TextRange composition = this.editState.c();
        // result is replaced on every call and also returned.
        this.result = new TextFieldValue(text, packed, composition);
        return this.result;
    }
}
