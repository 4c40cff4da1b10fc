package unnamed;

import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.TextFieldDelegate;
import kotlin.Unit;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Dp;

/**
 * Holds a text field's editing value, focus flags, handle visibility and drag positions. Most
 * fields are observable state, so their readers recompose when a value changes.
 */
public final class TextFieldStateHolder {
    public InputSession inputSession;
    public LayoutHandle coordinates;
    public AnnotatedString untransformedText;
    public TextFieldDelegate textFieldState;
    public final InputServiceHandle textInputService;
    public final KeyboardControl softwareKeyboardController;
    public final EditProcessor stateController;
    public final MutableState isFocused$delegate;
    public final MutableState scrollState$delegate;
    public final MutableState layoutCoordinates$delegate;
    public final MutableState handleMode$delegate;
    public final MutableState showToolbar$delegate;
    public final MutableState showCursorHandle$delegate;
    public final MutableState showSelectionHandleStart$delegate;
    public final MutableState showSelectionHandleEnd$delegate;
    public boolean hasFocus;
    public final MutableState cursorVisible$delegate;
    public final ImeActionRunner textInputSession;
    public final MutableState lastPointerEvent$delegate;
    public final MutableState hasFocus$delegate;
    public Function1<? super TextValue, Unit> onValueChange;
    public final ValueChangeWrapper onValueChangeWrapper;
    public final ActionInterceptor interceptedActions;
    public final SourceProjectionFunction lastProjection;
    public final AndroidPaint copiedTextStyle;
    public long copiedTextSize;
    public final MutableState dragStartHandle$delegate;
    public final MutableState dragEndHandle$delegate;

    public TextFieldStateHolder(TextFieldDelegate textFieldState, InputServiceHandle textInputService, KeyboardControl softwareKeyboardController) {
        this.textFieldState = textFieldState;
        this.textInputService = textInputService;
        this.softwareKeyboardController = softwareKeyboardController;
        EditProcessor stateController = new EditProcessor();
        AnnotatedString emptyText = StyledTextDefaults.EMPTY;
        long zeroRange = SelectionRange.ZERO;
        // The controller starts with empty text and a zero selection. Its buffer is built from
        // that same selection, so value and buffer agree from the start.
        TextValue value = new TextValue(emptyText, zeroRange, null);
        stateController.value = value;
        stateController.buffer = new EditingBuffer(emptyText, value.selection);
        this.stateController = stateController;
        this.isFocused$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        this.scrollState$delegate = SnapshotStateKt.mutableStateOf(new Dp(0.0f));
        this.layoutCoordinates$delegate = SnapshotStateKt.mutableStateOf(null);
        this.handleMode$delegate = SnapshotStateKt.mutableStateOf(HandleState.None);
        this.showToolbar$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        this.showCursorHandle$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        this.showSelectionHandleStart$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        this.showSelectionHandleEnd$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        // This plain flag starts true. It is a separate value from the observable hasFocus state
        // below, which starts false.
        this.hasFocus = true;
        this.cursorVisible$delegate = SnapshotStateKt.mutableStateOf(Boolean.TRUE);
        this.textInputSession = new ImeActionRunner(softwareKeyboardController);
        this.lastPointerEvent$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        this.hasFocus$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        this.onValueChange = new ValueChangeCallback((byte) 0);
        this.onValueChangeWrapper = new ValueChangeWrapper(this, (byte) 1);
        this.interceptedActions = new ActionInterceptor(this);
        this.lastProjection = new SourceProjectionFunction(this);
        this.copiedTextStyle = new AndroidPaint();
        // Starts as the unspecified marker, not as a real size.
        this.copiedTextSize = Color.UNSPECIFIED;
        // Both drag handles start at the same zero range used for the initial selection.
        this.dragStartHandle$delegate = SnapshotStateKt.mutableStateOf(new SelectionRange(zeroRange));
        this.dragEndHandle$delegate = SnapshotStateKt.mutableStateOf(new SelectionRange(zeroRange));
    }

    public final HandleState getHandleMode() {
        return (HandleState) this.handleMode$delegate.getValue();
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
