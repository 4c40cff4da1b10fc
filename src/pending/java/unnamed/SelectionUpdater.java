package unnamed;

/**
 * Runs with each new placed layout. It stores the layout, refreshes toolbar and handle visibility,
 * then sends geometry to the input session.
 */
public final class SelectionUpdater implements UnaryFunction {
    public SelectionUpdater(TextFieldStateHolder state, boolean selectionEnabled, FocusSource gesture, SelectionController view, TextValue selectionInfo, OffsetTranslator scope) {
        this.state = state;
        this.selectionEnabled = selectionEnabled;
        this.gesture = gesture;
        this.view = view;
        this.selectionInfo = selectionInfo;
        this.scope = scope;
    }

    public final TextFieldStateHolder state;
    public final boolean selectionEnabled;
    public final FocusSource gesture;
    public final SelectionController view;
    public final TextValue selectionInfo;
    public final OffsetTranslator scope;

    @Override
    public final Object invoke(Object obj) {
        MutableBooleanState cursorHandle = state.cursorHandleShown;
        // The layout goes both onto the state and onto the holder's innerLayout, which is read
        // again below for the session update.
        PlacedLayout value = state.layout = (PlacedLayout) obj;
        TextLayoutHolder textFieldState = state.currentLayout();
        if (textFieldState != null) {
            textFieldState.innerLayout = value;
        }
        // With selection disabled, only the layout is recorded.
        if (selectionEnabled) {
            if (state.handleState() == HandleMode.Selection) {
                // The toolbar shows only when requested and focused. Otherwise it is hidden on
                // every pass.
                if (((Boolean) state.toolbarRequested.getValue()).booleanValue() && gesture.isFocused()) {
                    view.showToolbar();
                } else {
                    view.hideToolbar();
                }
                state.startHandleShown.setValue(Boolean.valueOf(SelectionBounds.isHandleVisible(view, true)));
                state.endHandleShown.setValue(Boolean.valueOf(SelectionBounds.isHandleVisible(view, false)));
                // In selection mode the cursor handle shows only for a collapsed selection.
                cursorHandle.setValue(Boolean.valueOf(TextRanges.isCollapsed(selectionInfo.selection)));
            } else if (state.handleState() == HandleMode.Cursor) {
                cursorHandle.setValue(Boolean.valueOf(SelectionBounds.isHandleVisible(view, true)));
            }
            OffsetTranslator scope = this.scope;
            FocusReporting.notifyFocusedRect(state, selectionInfo, scope);
            TextLayoutHolder textFieldState2 = state.currentLayout();
            if (textFieldState2 != null) {
                InputSessionHandle session = state.inputSession;
                if (session != null && state.hasFocus()) {
                    PlacedLayout innerLayout = textFieldState2.innerLayout;
                    // Geometry is sent only when the inner layout is attached and an outer layout
                    // exists.
                    if (innerLayout != null && innerLayout.isAttached()) {
                        PlacedLayout outerLayout = textFieldState2.outerLayout;
                        if (outerLayout != null) {
                            TextLayoutData layoutData = textFieldState2.layoutData;
                            TransformSource transform = new TransformSource(innerLayout);
                            Rect2 innerBounds = LayoutBounds.boundsOf(innerLayout);
                            Rect2 outerBounds = innerLayout.localBoundsOf(outerLayout, false);
                            // Only the session that is still active receives the layout update.
                            if (Equality.areEqual((InputSessionHandle) session.service.activeSession.get(), session)) {
                                session.platformSession.updateLayout(selectionInfo, scope, layoutData, transform, innerBounds, outerBounds);
                            }
                        }
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
