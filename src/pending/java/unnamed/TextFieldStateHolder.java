package unnamed;

/**
 * Holds a text field's editing value, focus flags, handle visibility and drag positions. Most
 * fields are observable state, so their readers recompose when a value changes.
 */
public final class TextFieldStateHolder {
    public InputSession inputSession;
    public LayoutHandle coordinates;
    public StyledText untransformedText;
    public TextFieldDelegate textFieldState;
    public final InputServiceHandle textInputService;
    public final KeyboardControl softwareKeyboardController;
    public final EditProcessor stateController;
    public final ObservableState isFocused$delegate;
    public final ObservableState scrollState$delegate;
    public final ObservableState layoutCoordinates$delegate;
    public final ObservableState handleMode$delegate;
    public final ObservableState showToolbar$delegate;
    public final ObservableState showCursorHandle$delegate;
    public final ObservableState showSelectionHandleStart$delegate;
    public final ObservableState showSelectionHandleEnd$delegate;
    public boolean hasFocus;
    public final ObservableState cursorVisible$delegate;
    public final ImeActionRunner textInputSession;
    public final ObservableState lastPointerEvent$delegate;
    public final ObservableState hasFocus$delegate;
    public Function1<? super TextValue, Unit> onValueChange;
    public final ValueChangeWrapper onValueChangeWrapper;
    public final ActionInterceptor interceptedActions;
    public final SourceProjectionFunction lastProjection;
    public final NativePaint copiedTextStyle;
    public long copiedTextSize;
    public final ObservableState dragStartHandle$delegate;
    public final ObservableState dragEndHandle$delegate;

    public TextFieldStateHolder(TextFieldDelegate textFieldState, InputServiceHandle textInputService, KeyboardControl softwareKeyboardController) {
        this.textFieldState = textFieldState;
        this.textInputService = textInputService;
        this.softwareKeyboardController = softwareKeyboardController;
        EditProcessor stateController = new EditProcessor();
        StyledText emptyText = StyledTextDefaults.EMPTY;
        long zeroRange = SelectionRange.ZERO;
        // The controller starts with empty text and a zero selection. Its buffer is built from
        // that same selection, so value and buffer agree from the start.
        TextValue value = new TextValue(emptyText, zeroRange, null);
        stateController.value = value;
        stateController.buffer = new EditingBuffer(emptyText, value.selection);
        this.stateController = stateController;
        this.isFocused$delegate = StateFactory.mutableStateOf(Boolean.FALSE);
        this.scrollState$delegate = StateFactory.mutableStateOf(new DpValue(0.0f));
        this.layoutCoordinates$delegate = StateFactory.mutableStateOf(null);
        this.handleMode$delegate = StateFactory.mutableStateOf(HandleMode.None);
        this.showToolbar$delegate = StateFactory.mutableStateOf(Boolean.FALSE);
        this.showCursorHandle$delegate = StateFactory.mutableStateOf(Boolean.FALSE);
        this.showSelectionHandleStart$delegate = StateFactory.mutableStateOf(Boolean.FALSE);
        this.showSelectionHandleEnd$delegate = StateFactory.mutableStateOf(Boolean.FALSE);
        // This plain flag starts true. It is a separate value from the observable hasFocus state
        // below, which starts false.
        this.hasFocus = true;
        this.cursorVisible$delegate = StateFactory.mutableStateOf(Boolean.TRUE);
        this.textInputSession = new ImeActionRunner(softwareKeyboardController);
        this.lastPointerEvent$delegate = StateFactory.mutableStateOf(Boolean.FALSE);
        this.hasFocus$delegate = StateFactory.mutableStateOf(Boolean.FALSE);
        this.onValueChange = new ValueChangeCallback((byte) 0);
        this.onValueChangeWrapper = new ValueChangeWrapper(this, (byte) 1);
        this.interceptedActions = new ActionInterceptor(this);
        this.lastProjection = new SourceProjectionFunction(this);
        this.copiedTextStyle = new NativePaint();
        // Starts as the unspecified marker, not as a real size.
        this.copiedTextSize = ColorCache.UNSPECIFIED;
        // Both drag handles start at the same zero range used for the initial selection.
        this.dragStartHandle$delegate = StateFactory.mutableStateOf(new SelectionRange(zeroRange));
        this.dragEndHandle$delegate = StateFactory.mutableStateOf(new SelectionRange(zeroRange));
    }

    public final HandleMode getHandleMode() {
        return (HandleMode) this.handleMode$delegate.getValue();
    }

    public final boolean isFocused() {
        return (Boolean) this.isFocused$delegate.getValue();
    }

    /**
     * Returns the coordinates only while they are attached. A missing or detached handle yields
     * null, so callers must handle null.
     */
    public final LayoutHandle getAttachedCoordinates() {
        LayoutHandle coordinates = this.coordinates;
        if (coordinates != null && coordinates.isAttached()) {
            return coordinates;
        }
        return null;
    }

    public final LayoutResultProxy getLayoutCoordinates() {
        return (LayoutResultProxy) this.layoutCoordinates$delegate.getValue();
    }

    /**
     * Wraps the packed range in a new object and stores it, which notifies observers of the end
     * handle.
     */
    public final void setDragEndHandle(long j) {
        SelectionRange range = new SelectionRange(j);
        this.dragEndHandle$delegate.setValue(range);
    }

    /**
     * Same as setDragEndHandle, but for the start handle.
     */
    public final void setDragStartHandle(long j) {
        SelectionRange range = new SelectionRange(j);
        this.dragStartHandle$delegate.setValue(range);
    }
}
