/*
 * Wraps a text field's value, its optional layout and an offset mapping, and uses them to work out
 * cursor edits in the same way the parent class does. The constructor sends the annotated text,
 * the packed selection and the layout (or null when hint is null) to the parent. buildItems turns
 * a non-empty selection into a delete-and-collapse edit, and otherwise asks a builder for one
 * command. computeOffset finds the original-text offset a given number of rows above or below the
 * cursor. It works in transformed layout coordinates and maps the result back.
 */
package unnamed;

import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextPreparedSelectionState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.SetSelectionCommand;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChartLabelNode extends JavaTextPreparedSelection<ChartLabelNode> {
    public final TextFieldValue anchor;
    public final TextLayoutResultProxy hint;

    /**
     * A null hint is allowed here: the parent then receives a null layout. computeOffset still
     * needs a non-null hint with a layout.
     */
    public ChartLabelNode(TextFieldValue anchor, OffsetMapping ra3, TextLayoutResultProxy hint, TextPreparedSelectionState ux4) {
        super(
                anchor.getAnnotatedString(),
                TextRanges.selection(anchor),
                hint == null ? null : hint.getValue(),
                ra3,
                ux4);
        this.anchor = anchor;
        this.hint = hint;
    }

    public List<EditCommand> buildItems(Function1<? super ChartLabelNode, ? extends EditCommand> builder) {
        // When a range is selected, the builder is skipped and the selection itself is removed.
        if (!TextRanges.collapsed(packedSelection())) {
            // Committing empty text replaces the selected range. The cursor then collapses to the
            // range's lower bound, so a selection from 3 to 7 leaves the cursor at 3 with those
            // characters gone.
            return CollectionsKt.listOf(new EditCommand[]{new CommitTextCommand("", 0), new SetSelectionCommand(TextRanges.min(packedSelection()), TextRanges.min(packedSelection()))});
        }

        EditCommand command = builder.invoke(this);

        // A null command from the builder gives a null list, not an empty one. Callers must handle
        // null.
        return command == null ? null : CollectionsKt.listOf(command);
    }

    public int computeOffset(TextLayoutResultProxy hint, int rowOffset) {
        LayoutCoordinates tree = hint.getInnerTextFieldCoordinates();
        TextLayoutResult layout = hint.getValue();
        Rect hitBounds;
        // hitBounds is the inner text field's box in decoration-box coordinates. It falls back to
        // the zero rect when either set of coordinates or the box is missing.
        if (tree != null) {
            LayoutCoordinates container = hint.getDecorationBoxCoordinates();
            if (container != null) {
                hitBounds = container.localBoundingBoxOf(tree, true);
            } else {
                hitBounds = null;
            }
            if (hitBounds == null) {
                hitBounds = Rect.Companion.getZero();
            }
        } else {
            hitBounds = Rect.Companion.getZero();
        }
        long selection = TextRanges.selection(anchor);
        OffsetMapping mapping = getOffsetMapping();
        // The low 32 bits of the packed selection are taken as the caret offset. It is mapped into
        // transformed text because the layout measures the displayed text.
        Rect itemBounds = layout.getCursorRect(mapping.originalToTransformed((int) (selection & 4294967295L)));
        float x = itemBounds.getLeft();
        // Each row step moves y by the float stored in the low 32 bits of hitBounds' packed size.
        // With a caret top of 40, rowOffset -1 and that float 300, y becomes -260.
        float y = itemBounds.getTop() + (rowOffset * (Float.intBitsToFloat((int) (Rects.size(hitBounds) & 4294967295L))));
        // x in the high 32 bits, y in the low 32 bits
        long packed = (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
        // The layout hit-tests the packed point, and the resulting transformed offset is mapped
        // back to the original text.
        return mapping.transformedToOriginal(Rects.offsetForPosition(layout.getMultiParagraph(), packed));
    }
}
