package unnamed;

/**
 * Moves a packed selection over styled text: the start is in the high 32 bits and the end in the
 * low 32 bits, and most moves collapse it to a caret.
 */
public abstract class CursorNavigator<T extends CursorNavigator<T>> {
    public final StyledText textField;
    public final long initialSelection;


    public final LineBreakContext layout;

    public final OffsetTranslator offsetMapper;
    public final CaretState layoutCache;
    public long selection;
    public final StyledText text;


    public CursorNavigator(StyledText textField, long initialSelection, LineBreakContext layout, OffsetTranslator offsetMapper, CaretState layoutCache) {
        this.textField = textField;
        this.initialSelection = initialSelection;
        this.layout = layout;
        this.offsetMapper = offsetMapper;
        this.layoutCache = layoutCache;
        this.selection = initialSelection;

        this.text = textField;
    }



    public final void moveToPreviousWord() {
        // Horizontal moves forget the remembered x, so the next vertical move measures from the
        // new caret.
        this.layoutCache.cachedX = null;
        StyledText current = this.text;
        String textValue = current.text;
        if (current.text.length() <= 0) return;

        int currentVised = RangePacking.endOf(selection);
        int target = WordBoundaries.previousWordStart(textValue, currentVised);

        // When the caret already sits on a word start, the search restarts one char back, so
        // repeated presses keep moving.
        if (target == currentVised && currentVised != 0) {
            target = WordBoundaries.previousWordStart(textValue, currentVised - 1);
        }

        setSelection(target, target);
    }

    public final void moveToNextWord() {
        this.layoutCache.cachedX = null;
        StyledText current = this.text;
        String textValue = current.text;
        if (current.text.length() <= 0) return;

        int currentVised = RangePacking.startOf(selection);
        int target = WordBoundaries.nextWordEnd(textValue, currentVised);

        // At a word end, the search retries one char further on, so the caret doesn't stay put; at
        // the text end it stays.
        if (target == currentVised && target != textValue.length()) {
            target = WordBoundaries.nextWordEnd(textValue, currentVised + 1);
        }

        setSelection(target, target);
    }

    public final void moveToVisualLineStart() {
        this.layoutCache.cachedX = null;
        StyledText current = this.text;
        if (current.text.length() <= 0) return;

        Integer startOffset = getVisualLineStartOffset();
        if (startOffset != null) setSelection(startOffset, startOffset);
    }

    public final void moveToVisualLineEnd() {
        this.layoutCache.cachedX = null;
        StyledText current = this.text;
        if (current.text.length() <= 0) return;

        Integer endOffset = getVisualLineEndOffset();
        if (endOffset != null) setSelection(endOffset, endOffset);
    }

    public final void extendSelectionToAnchor() {
        StyledText current = this.text;
        if (current.text.length() <= 0) return;

        // Keeps the original selection's start as the anchor and the current end, e.g. initial
        // (3,3) and caret at 8 give (3,8).
        int paramStart = (int) (initialSelection >> 32);
        int paramEnd = (int) (selection & 0xffffffffL);
        selection = Ranges.of(paramStart, paramEnd);
    }

    public final void setSelection(int start, int end){
        selection = Ranges.of(start, end);
    }

    public final int getCursorOffset(){
        // The low 32 bits are the selection end, mapped into transformed-text offsets.
        return offsetMapper.toTransformed((int) (selection & 0xffffffffL));
    }

    public final void moveLeft() {
        this.layoutCache.cachedX = null;
        StyledText current = this.text;
        if (current.text.length() <= 0) return;

        boolean isLtr = isLtrAtCursor();

        // In left-to-right text, left goes to the preceding char boundary; in right-to-left text,
        // to the following one.
        if (isLtr) {
            moveToLineStart();
        } else {
            this.layoutCache.cachedX = null;
            if (current.text.length() <= 0) return;

            int currentVised = (int) (selection & 0xffffffffL);
            int clickedOffset = CharBoundaries.following(currentVised, current.text);

            // -1 means no boundary in that direction, and the caret stays.
            if (clickedOffset != -1) setSelection(clickedOffset, clickedOffset);
        }
    }

    public final void moveRight() {
        this.layoutCache.cachedX = null;
        StyledText current = this.text;
        if (current.text.length() <= 0) return;

        boolean isLtr = isLtrAtCursor();

        if (!isLtr) {
            moveToLineStart();
            return;
        }

        this.layoutCache.cachedX = null;
        if (current.text.length() <= 0) return;

        int currentVised = (int) (selection & 0xffffffffL);
        int clickedOffset = CharBoundaries.following(currentVised, current.text);

        if (clickedOffset != -1) setSelection(clickedOffset, clickedOffset);
    }

    public final boolean isLtrAtCursor() {
        TextDirection direction = layout != null ? layout.directionAt(getCursorOffset()) : null;

        // With no layout, or no direction at the caret, the text is treated as left-to-right.
        boolean isLtr = direction != TextDirection.Rtl;
        return isLtr;
    }

    public final void moveToLineStart() {
        this.layoutCache.cachedX = null;
        StyledText current = this.text;
        if (current.text.length() <= 0) return;

        int currentVised = (int) (selection & 0xffffffffL);
        int clickedOffset = CharBoundaries.preceding(currentVised, current.text);

        if (clickedOffset != -1) setSelection(clickedOffset, clickedOffset);
    }



    public final Integer getNextWordEnd() {
        LineBreakContext layoutResult = layout;

        if (layoutResult == null) return null;

        int currentVised = getCursorOffset();

        int finalOffset = currentVised;

        // Steps one offset at a time until the layout's word range ends past the current offset;
        // reaching the text end returns the length.
        while (true) {
            int finalOffsetVised = finalOffset;

            if (finalOffsetVised >= textField.text.length()) {
                finalOffset = textField.text.length();
                break;
            }

            int adjustedOffset = Math.min(finalOffsetVised, text.text.length() - 1);

            long wordRange = layoutResult.wordBoundary(adjustedOffset);
            int wordEnd = (int) (wordRange & 0xffffffffL);

            if (wordEnd <= finalOffsetVised) {
                finalOffset = finalOffsetVised + 1;
            } else {
                finalOffset = offsetMapper.toOriginal(wordEnd);
                break;
            }
        }

        return finalOffset;
    }

    public final Integer getPreviousWordStart() {
        LineBreakContext layoutResult = layout;

        if (layoutResult == null) return null;

        int currentVised = getCursorOffset();

        int finalOffset = currentVised;

        // Steps back until a word range starts before the current offset; reaching 0 returns 0.
        while (true) {
            int finalOffsetVised = finalOffset;

            if (finalOffsetVised <= 0) {
                finalOffset = 0;
                break;
            }

            int adjustedOffset = Math.min(finalOffsetVised, text.text.length() - 1);

            long wordRange = layoutResult.wordBoundary(adjustedOffset);
            int wordStart = (int) (wordRange >> 32);

            if (wordStart >= finalOffsetVised) {
                finalOffset = finalOffsetVised - 1;
            } else {
                finalOffset = offsetMapper.toOriginal(wordStart);
                break;
            }
        }

        return finalOffset;
    }

    public final Integer getVisualLineStartOffset() {
        LineBreakContext layoutResult = layout;

        if (layoutResult == null) return null;

        ParagraphLayout textLayout = layoutResult.textLayout;
        int currentVised = RangePacking.startOf(selection);
        int offset = offsetMapper.toTransformed(currentVised);
        int line = textLayout.lineForOffset(offset);

        // Finds the caret's visual line in transformed offsets and maps that line's start back to
        // original offsets.
        return offsetMapper.toOriginal(textLayout.lineBoundary(line, true));
    }

    public final Integer getVisualLineEndOffset() {
        LineBreakContext layoutResult = layout;

        if (layoutResult == null) return null;

        int clickedOffset = RangePacking.endOf(selection);
        int offset = offsetMapper.toTransformed(clickedOffset);

        return offsetMapper.toOriginal(layoutResult.lineOffset(layoutResult.textLayout.lineForOffset(offset)));
    }


    public final int getVerticalMoveOffset(LineBreakContext layout, int verticalMovement) {
        int currentVised = getCursorOffset();
        // The x position is captured once per run of vertical moves, so passing through short
        // lines doesn't shift the column.
        if (layoutCache.cachedX == null) layoutCache.cachedX = layout.cursorRect(currentVised).left;

        ParagraphLayout textLayout = layout.textLayout;
        int lineIndex = textLayout.lineForOffset(currentVised);
        int targetLineIndex = lineIndex + verticalMovement;


        // Moving above the first line lands at 0; moving below the last line lands at the text
        // length.
        if (targetLineIndex < 0) return 0;
        if (targetLineIndex >= textLayout.lineCount) return text.text.length();

        // One pixel above the target line's bottom keeps the hit-test y inside that line.
        float left = textLayout.lineBottom(targetLineIndex) - 1;
        Number targetHorizontalPos = layoutCache.cachedX;

        float targetX;

            targetX = targetHorizontalPos.floatValue();


        // If the remembered x lies past the line's end in reading direction, the caret goes to the
        // line boundary without a hit-test.
        if ((isLtrAtCursor() && targetX >= layout.lineRight(targetLineIndex)) || (!isLtrAtCursor() && targetX <= layout.lineLeft(targetLineIndex))) {
            return textLayout.lineBoundary(targetLineIndex, true);
        }

        // Pack the remembered x and the line's y into one position value
        long packedX = Float.floatToRawIntBits(targetHorizontalPos.floatValue());
        // The x goes in the high 32 bits and the y in the low 32 bits, each as raw float bits.
        int startOffsetInLine = textLayout.offsetForPosition(Float.floatToRawIntBits(left) & 0xffffffffL | packedX << 32);

        return offsetMapper.toOriginal(startOffsetInLine);
    }
}
