/*
 * Holds the state of a text field: an EditProcessor seeded with an empty value, and
 * snapshot-backed flags for focus, handles, toolbar, cursor and drag ranges. Plain fields hold the
 * input session, coordinates and text. Composition observes the MutableState fields, so writing
 * them invalidates their readers, while changes to the plain fields go unobserved. The wrappers
 * built in the constructor receive this holder and act on the same instance.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.KeyboardActionRunner;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldStateHolder {
    public TextInputSession inputSession;
    /**
     * Raw coordinates; getAttachedCoordinates returns them only while they are attached.
     */
    public LayoutCoordinates coordinates;
    public AnnotatedString untransformedText;
    public TextDelegate textFieldState;
    public final RecomposeScope textInputService;
    public final SoftwareKeyboardController softwareKeyboardController;
    public final EditProcessor stateController;
    public final MutableState isFocused$delegate;
    public final MutableState scrollState$delegate;
    public final MutableState layoutCoordinates$delegate;
    public final MutableState handleMode$delegate;
    public final MutableState showToolbar$delegate;
    public final MutableState showCursorHandle$delegate;
    public final MutableState showSelectionHandleStart$delegate;
    public final MutableState showSelectionHandleEnd$delegate;
    /**
     * Plain field, separate from hasFocus$delegate below; it starts true, and changing it triggers
     * no recomposition.
     */
    public boolean hasFocus;
    public final MutableState cursorVisible$delegate;
    public final KeyboardActionRunner textInputSession;
    public final MutableState lastPointerEvent$delegate;
    public final MutableState hasFocus$delegate;
    public Function1<? super TextFieldValue, Unit> onValueChange;
    public final ValueChangeWrapper onValueChangeWrapper;
    public final ActionInterceptor interceptedActions;
    public final SourceProjectionFunction lastProjection;
    public final AndroidPaint copiedTextStyle;
    public long copiedTextSize;
    public final MutableState dragStartHandle$delegate;
    public final MutableState dragEndHandle$delegate;

    public TextFieldStateHolder(TextDelegate textFieldState, RecomposeScope textInputService, SoftwareKeyboardController softwareKeyboardController) {
        this.textFieldState = textFieldState;
        this.textInputService = textInputService;
        this.softwareKeyboardController = softwareKeyboardController;
        // The processor is reset to empty text with a zero range before anything else, so its
        // value is defined before any edit command reaches it.
        EditProcessor stateController = new EditProcessor();
        AnnotatedString emptyText = AnnotatedStringKt.emptyAnnotatedString();
        long zeroRange = TextRanges.ZERO;
        TextFieldValue value = TextRanges.textFieldValue(emptyText, zeroRange, null);
        stateController.reset(value, null);
        this.stateController = stateController;
        this.isFocused$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // The scroll value starts at zero, boxed through DpUtils for the snapshot state.
        this.scrollState$delegate = SnapshotStateKt.mutableStateOf(DpUtils.box(0.0f), SnapshotStateKt.structuralEqualityPolicy());
        this.layoutCoordinates$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.handleMode$delegate = SnapshotStateKt.mutableStateOf(HandleState.None, SnapshotStateKt.structuralEqualityPolicy());
        this.showToolbar$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.showCursorHandle$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.showSelectionHandleStart$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.showSelectionHandleEnd$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.hasFocus = true;
        this.cursorVisible$delegate = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.textInputSession = new KeyboardActionRunner(softwareKeyboardController);
        this.lastPointerEvent$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.hasFocus$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // onValueChange starts as a ValueChangeCallback and is public and mutable, so owners can
        // replace it.
        this.onValueChange = new ValueChangeCallback((byte) 0);
        // The wrapper, interceptor and projection are each given this holder, so they act on this
        // same instance.
        this.onValueChangeWrapper = new ValueChangeWrapper(this, (byte) 1);
        this.interceptedActions = new ActionInterceptor(this);
        this.lastProjection = new SourceProjectionFunction(this);
        this.copiedTextStyle = new AndroidPaint();
        this.copiedTextSize = InlineValues.UNSPECIFIED_COLOR;
        // Both drag ranges start at the zero range, boxed because MutableState holds objects.
        this.dragStartHandle$delegate = SnapshotStateKt.mutableStateOf(TextRanges.box(zeroRange), SnapshotStateKt.structuralEqualityPolicy());
        this.dragEndHandle$delegate = SnapshotStateKt.mutableStateOf(TextRanges.box(zeroRange), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final HandleState getHandleMode() {
        return (HandleState) this.handleMode$delegate.getValue();
    }

    /**
     * Reads the snapshot value, so a composable that calls this recomposes when focus changes.
     */
    public final boolean isFocused() {
        return (Boolean) this.isFocused$delegate.getValue();
    }

    /**
     * Returns null both when no coordinates were set and when the stored ones are no longer
     * attached.
     */
    public final LayoutCoordinates getAttachedCoordinates() {
        LayoutCoordinates coordinates = this.coordinates;
        if (coordinates != null && coordinates.isAttached()) {
            return coordinates;
        }
        return null;
    }

    /**
     * Reads the TextLayoutResultProxy held in layoutCoordinates$delegate, which starts as null.
     */
    public final TextLayoutResultProxy getLayoutCoordinates() {
        return (TextLayoutResultProxy) this.layoutCoordinates$delegate.getValue();
    }

    /**
     * Ranges arrive packed in a long and are boxed before storing so the snapshot state can hold
     * them; setDragStartHandle does the same for the start range.
     */
    public final void setDragEndHandle(long j) {
        Object range = TextRanges.box(j);
        this.dragEndHandle$delegate.setValue(range);
    }

    public final void setDragStartHandle(long j) {
        Object range = TextRanges.box(j);
        this.dragStartHandle$delegate.setValue(range);
    }
}
