/*
 * Moves a text cursor or selection over an annotated string. The current selection is kept as a
 * packed range, with the start in the high 32 bits and the end in the low 32 bits. Word and
 * character moves work on the raw string through boundary helpers. Line, layout-word and vertical
 * moves map the offset into transformed text, query the text layout there, and map the answer back
 * through the offset mapping. Each horizontal move first clears the remembered x in the shared
 * selection state, so getVerticalMoveOffset keeps a column only until such a move. Without a
 * layout, the layout queries return null and the visual-line moves leave the selection unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextPreparedSelectionState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public abstract class CursorNavigator<T extends CursorNavigator<T>> {
    public final AnnotatedString textField;
    /**
     * Anchor captured at construction; extendSelectionToAnchor keeps its start as the fixed end of
     * an extended range.
     */
    public final long initialSelection;


    public final TextLayoutResult layout;

    public final OffsetMapping offsetMapper;
    /**
     * Shared state that remembers the horizontal position used by vertical moves.
     */
    public final TextPreparedSelectionState layoutCache;
    /**
     * Current selection as a packed range; every move replaces it rather than editing it.
     */
    public long selection;
    /**
     * Same string as textField; the movement methods read their text and length from this field.
     */
    public final AnnotatedString text;


    public CursorNavigator(AnnotatedString textField, long initialSelection, TextLayoutResult layout, OffsetMapping offsetMapper, TextPreparedSelectionState layoutCache) {
        this.textField = textField;
        this.initialSelection = initialSelection;
        this.layout = layout;
        this.offsetMapper = offsetMapper;
        this.layoutCache = layoutCache;
        this.selection = initialSelection;

        this.text = textField;
    }



    /**
     * Searches backward from the selection end and collapses the selection to the result. If the
     * helper returns the offset unchanged, the search repeats from one position earlier so that
     * the cursor still moves. At offset 0 the cursor stays put.
     */
    public final void moveToPreviousWord() {
        this.layoutCache.resetCachedX();
        AnnotatedString current = this.text;
        String textValue = current.getText();
        // Empty text returns here, after the remembered x has already been cleared.
        if (current.getText().length() <= 0) return;

        int currentVised = TextRanges.end(selection);
        int target = WordBoundaries.previousWordStart(textValue, currentVised);

        if (target == currentVised && currentVised != 0) {
            target = WordBoundaries.previousWordStart(textValue, currentVised - 1);
        }

        setSelection(target, target);
    }

    /**
     * Searches forward from the selection start. An unchanged result triggers one retry from the
     * next position, unless the cursor is already at the text length. The selection then collapses
     * to the result.
     */
    public final void moveToNextWord() {
        this.layoutCache.resetCachedX();
        AnnotatedString current = this.text;
        String textValue = current.getText();
        if (current.getText().length() <= 0) return;

        int currentVised = TextRanges.start(selection);
        int target = WordBoundaries.nextWordEnd(textValue, currentVised);

        if (target == currentVised && target != textValue.length()) {
            target = WordBoundaries.nextWordEnd(textValue, currentVised + 1);
        }

        setSelection(target, target);
    }

    /**
     * Collapses to the start of the visual line holding the selection start; a null result from a
     * missing layout leaves the selection as it is.
     */
    public final void moveToVisualLineStart() {
        this.layoutCache.resetCachedX();
        AnnotatedString current = this.text;
        if (current.getText().length() <= 0) return;

        Integer startOffset = getVisualLineStartOffset();
        if (startOffset != null) setSelection(startOffset, startOffset);
    }

    /**
     * Collapses to the end of the visual line holding the selection end; without a layout nothing
     * moves.
     */
    public final void moveToVisualLineEnd() {
        this.layoutCache.resetCachedX();
        AnnotatedString current = this.text;
        if (current.getText().length() <= 0) return;

        Integer endOffset = getVisualLineEndOffset();
        if (endOffset != null) setSelection(endOffset, endOffset);
    }

    /**
     * Builds a range from the initial selection's start to the current selection's end, so
     * repeated moves extend from one anchor. For example, an initial (3,3) and a current end of 8
     * give (3,8). Unlike the moves, this does not clear the remembered x.
     */
    public final void extendSelectionToAnchor() {
        AnnotatedString current = this.text;
        if (current.getText().length() <= 0) return;

        int paramStart = (int) (initialSelection >> 32);
        int paramEnd = (int) (selection & 0xffffffffL);
        selection = TextRangeKt.TextRange(paramStart, paramEnd);
    }

    public final void setSelection(int start, int end){
        selection = TextRangeKt.TextRange(start, end);
    }

    /**
     * The selection end is treated as the cursor and is mapped into transformed text, because the
     * layout works on transformed offsets.
     */
    public final int getCursorOffset(){
        return offsetMapper.originalToTransformed((int) (selection & 0xffffffffL));
    }

    /**
     * In left-to-right text this goes to the preceding character boundary through moveToLineStart.
     * In right-to-left text it goes to the following boundary instead. A boundary result of -1
     * leaves the selection untouched.
     */
    public final void moveLeft() {
        this.layoutCache.resetCachedX();
        AnnotatedString current = this.text;
        if (current.getText().length() <= 0) return;

        boolean isLtr = isLtrAtCursor();

        if (isLtr) {
            moveToLineStart();
        } else {
            this.layoutCache.resetCachedX();
            if (current.getText().length() <= 0) return;

            int currentVised = (int) (selection & 0xffffffffL);
            int clickedOffset = CharBoundaries.following(currentVised, current.getText());

            if (clickedOffset != -1) setSelection(clickedOffset, clickedOffset);
        }
    }

    /**
     * Mirror of moveLeft: right-to-left text takes the preceding boundary and returns, while
     * left-to-right text takes the following boundary.
     */
    public final void moveRight() {
        this.layoutCache.resetCachedX();
        AnnotatedString current = this.text;
        if (current.getText().length() <= 0) return;

        boolean isLtr = isLtrAtCursor();

        if (!isLtr) {
            moveToLineStart();
            return;
        }

        this.layoutCache.resetCachedX();
        if (current.getText().length() <= 0) return;

        int currentVised = (int) (selection & 0xffffffffL);
        int clickedOffset = CharBoundaries.following(currentVised, current.getText());

        if (clickedOffset != -1) setSelection(clickedOffset, clickedOffset);
    }

    /**
     * With no layout the direction is null, which counts as left-to-right; only a resolved Rtl
     * paragraph direction gives false.
     */
    public final boolean isLtrAtCursor() {
        ResolvedTextDirection direction = layout != null ? layout.getParagraphDirection(getCursorOffset()) : null;

        boolean isLtr = direction != ResolvedTextDirection.Rtl;
        return isLtr;
    }

    /**
     * Steps to the character boundary before the selection end; -1 from the helper means there is
     * none, and the selection stays.
     */
    public final void moveToLineStart() {
        this.layoutCache.resetCachedX();
        AnnotatedString current = this.text;
        if (current.getText().length() <= 0) return;

        int currentVised = (int) (selection & 0xffffffffL);
        int clickedOffset = CharBoundaries.preceding(currentVised, current.getText());

        if (clickedOffset != -1) setSelection(clickedOffset, clickedOffset);
    }



    /**
     * Walks forward from the cursor in transformed offsets, asking the layout for the word
     * boundary at each position. A position whose word ends at or before it is skipped by one, and
     * the first word end beyond the position is mapped back and returned. Reaching the text length
     * returns the length itself. Example: at 5, if the word at 5 ends at 5, the loop tries 6; if
     * the word at 6 ends at 9, it returns 9 mapped back.
     */
    public final Integer getNextWordEnd() {
        TextLayoutResult layoutResult = layout;

        if (layoutResult == null) return null;

        int currentVised = getCursorOffset();

        int finalOffset = currentVised;

        while (true) {
            int finalOffsetVised = finalOffset;

            if (finalOffsetVised >= textField.getText().length()) {
                finalOffset = textField.getText().length();
                break;
            }

            int adjustedOffset = Math.min(finalOffsetVised, text.getText().length() - 1);

            long wordRange = TextLayoutCalls.wordBoundary(layoutResult, adjustedOffset);
            int wordEnd = (int) (wordRange & 0xffffffffL);

            if (wordEnd <= finalOffsetVised) {
                finalOffset = finalOffsetVised + 1;
            } else {
                finalOffset = offsetMapper.transformedToOriginal(wordEnd);
                break;
            }
        }

        return finalOffset;
    }

    /**
     * Backward counterpart of getNextWordEnd. A word start at or after the position steps back by
     * one, and the first start before it is mapped back and returned. Reaching 0 returns 0.
     */
    public final Integer getPreviousWordStart() {
        TextLayoutResult layoutResult = layout;

        if (layoutResult == null) return null;

        int currentVised = getCursorOffset();

        int finalOffset = currentVised;

        while (true) {
            int finalOffsetVised = finalOffset;

            if (finalOffsetVised <= 0) {
                finalOffset = 0;
                break;
            }

            int adjustedOffset = Math.min(finalOffsetVised, text.getText().length() - 1);

            long wordRange = TextLayoutCalls.wordBoundary(layoutResult, adjustedOffset);
            int wordStart = (int) (wordRange >> 32);

            if (wordStart >= finalOffsetVised) {
                finalOffset = finalOffsetVised - 1;
            } else {
                finalOffset = offsetMapper.transformedToOriginal(wordStart);
                break;
            }
        }

        return finalOffset;
    }

    /**
     * Maps the selection start into transformed text, finds its line, and returns that line's
     * start mapped back to an original offset.
     */
    public final Integer getVisualLineStartOffset() {
        TextLayoutResult layoutResult = layout;

        if (layoutResult == null) return null;

        MultiParagraph textLayout = layoutResult.getMultiParagraph();
        int currentVised = TextRanges.start(selection);
        int offset = offsetMapper.originalToTransformed(currentVised);
        int line = textLayout.getLineForOffset(offset);

        return offsetMapper.transformedToOriginal(textLayout.getLineStart(line));
    }

    /**
     * Uses the selection end and asks for the visible line end, so trailing whitespace of a
     * wrapped line is not counted.
     */
    public final Integer getVisualLineEndOffset() {
        TextLayoutResult layoutResult = layout;

        if (layoutResult == null) return null;

        int clickedOffset = TextRanges.end(selection);
        int offset = offsetMapper.originalToTransformed(clickedOffset);

        return offsetMapper.transformedToOriginal(layoutResult.getMultiParagraph().getLineEnd(layoutResult.getMultiParagraph().getLineForOffset(offset), true));
    }


    /**
     * Finds the offset a given number of lines up or down, using the remembered x so that repeated
     * vertical moves keep their column. The first call after a reset caches the cursor's left edge
     * as that x.
     */
    public final int getVerticalMoveOffset(TextLayoutResult layout, int verticalMovement) {
        int currentVised = getCursorOffset();
        if (layoutCache.getCachedX() == null) layoutCache.setCachedX(layout.getCursorRect(currentVised).getLeft());

        MultiParagraph textLayout = layout.getMultiParagraph();
        int lineIndex = textLayout.getLineForOffset(currentVised);
        int targetLineIndex = lineIndex + verticalMovement;


        if (targetLineIndex < 0) return 0;
        if (targetLineIndex >= textLayout.getLineCount()) return text.getText().length();

        // One unit above the target line's bottom keeps the probe inside that line.
        float left = textLayout.getLineBottom(targetLineIndex) - 1;
        Number targetHorizontalPos = layoutCache.getCachedX();

        float targetX;

            targetX = targetHorizontalPos.floatValue();


        // When the remembered x lies beyond the trailing edge of the target line, the line's
        // visible end is returned directly. The direction tested here is the one at the cursor,
        // not the target line's.
        if ((isLtrAtCursor() && targetX >= layout.getLineRight(targetLineIndex)) || (!isLtrAtCursor() && targetX <= layout.getLineLeft(targetLineIndex))) {
            return textLayout.getLineEnd(targetLineIndex, true);
        }

        // Pack the remembered x and the line's y into one position value
        long packedX = Float.floatToRawIntBits(targetHorizontalPos.floatValue());
        int startOffsetInLine = TextLayoutCalls.offsetForPosition(textLayout, Float.floatToRawIntBits(left) & 0xffffffffL | packedX << 32);

        // The offset found in transformed text is converted back to an original offset.
        return offsetMapper.transformedToOriginal(startOffsetInLine);
    }
}
