package unnamed;

/**
 * Places a measured child inside a vertical scroller so that the cursor stays in view.
 */
public final class MeasuredPlacer implements Function1 {

    public final VerticalScrollLayoutModifier modifier;
    public final FrameInfo measurable;
    public final int containerSize;

    public MeasuredPlacer(VerticalScrollLayoutModifier modifier, FrameInfo measurable, int containerSize) {
        this.modifier = modifier;
        this.measurable = measurable;
        this.containerSize = containerSize;
    }

    @Override
    public final Object invoke(Object obj) {
        FrameInfo.PlacementScope placeable = (FrameInfo.PlacementScope) obj;
        VerticalScrollLayoutModifier modifier = this.modifier;
        int selectionEnd = modifier.cursorOffset;
        ScrollerPosition scroller = modifier.scrollerPosition;
        TransformedText transformedText = modifier.transformedText;
        LayoutResult invoke = modifier.textLayoutResultProvider.invoke();
        TextLayout textLayoutResult = invoke != null ? invoke.layout : null;
        FrameInfo measurable = this.measurable;
        // The cursor rectangle is measured against the child's full width. A missing layout result
        // is passed on as null.
        Rect2 cursorRect = CursorRects.cursorRect(placeable, selectionEnd, transformedText, textLayoutResult, false, measurable.width);
        Placement verticalScrollOffset = Placement.Vertical;
        int leftSelectionEnd = measurable.height;
        // Scrolling must happen before placing, because the placement offset is read from the
        // scroller right after.
        scroller.scrollToCursor(verticalScrollOffset, cursorRect, this.containerSize, leftSelectionEnd);
        // The child is shifted up by the rounded scroll offset, e.g. an offset of 12.6 places it
        // at y = -13.
        FrameInfo.PlacementScope.place(placeable, measurable, 0, Math.round(-scroller.scroller.offset()));
        return Unit.INSTANCE;
    }
}
