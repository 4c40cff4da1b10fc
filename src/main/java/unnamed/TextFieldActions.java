package unnamed;

import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.text.input.TextInputSession;
import kotlin.jvm.functions.Function1;

/**
 * The text field's input session for TextFieldStateHolder (the first commit's copy of
 * LegacyTextFieldState), as foundation 1.9.4's CoreTextField starts and ends it (its private
 * startInputSession, notifyFocusedRect and endInputSession). No first-commit file holds them;
 * VisibilityToggleHandler (the field's focus change) and SelectionUpdater (its placement) call them.
 */
public final class TextFieldActions {
    private TextFieldActions() {}

    /** Opens an input session for the field's value and tells it where the cursor is. */
    public static void show(TextInputService service, TextFieldStateHolder state, TextFieldValue value, ImeOptions imeOptions, OffsetMapping offsetMapping) {
        state.inputSession = TextFieldDelegate.Companion.onFocus$foundation_release(service, value, state.stateController, imeOptions, state.onValueChangeWrapper, state.interceptedActions);
        notifyFocusedRect(state, value, offsetMapping);
    }

    /** Closes the field's input session, if it has one. */
    public static void hide(TextFieldStateHolder state) {
        TextInputSession session = state.inputSession;
        if (session != null) {
            TextFieldDelegate.Companion.onBlur$foundation_release(session, state.stateController, state.onValueChangeWrapper);
        }
        state.inputSession = null;
    }

    /** Tells the input session where the field's cursor is, once the field has a layout, a session and coordinates. */
    public static void notifyFocusedRect(TextFieldStateHolder state, TextFieldValue value, OffsetMapping offsetMapping) {
        // Read without observation, as Snapshot.withoutReadObservation does.
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        Function1<Object, kotlin.Unit> observer = snapshot != null ? snapshot.getReadObserver() : null;
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
        try {
            TextLayoutResultProxy layoutResult = state.getLayoutCoordinates();
            TextInputSession session = state.inputSession;
            LayoutCoordinates coordinates = state.getAttachedCoordinates();
            if (layoutResult == null || session == null || coordinates == null) {
                return;
            }
            TextFieldDelegate.Companion.notifyFocusedRect$foundation_release(value, state.textFieldState, layoutResult.getValue(), coordinates, session, state.isFocused(), offsetMapping);
        } finally {
            Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
        }
    }
}
