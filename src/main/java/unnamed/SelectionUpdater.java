/*
 * Callback run with the text field's new LayoutCoordinates after it is positioned. It records them
 * on the shared state holder and the layout proxy. When selection is enabled, it then refreshes
 * toolbar and handle visibility for the current handle mode, reports the focused rectangle, and
 * sends the fresh layout geometry to the input session of a focused field.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionUpdater implements Function1 {
    public SelectionUpdater(TextFieldStateHolder state, boolean selectionEnabled, WindowInfo gesture, TextFieldSelectionManager view, TextFieldValue selectionInfo, OffsetMapping scope) {
        this.state = state;
        this.selectionEnabled = selectionEnabled;
        this.gesture = gesture;
        this.view = view;
        this.selectionInfo = selectionInfo;
        this.scope = scope;
    }

    public final TextFieldStateHolder state;
    public final boolean selectionEnabled;
    public final WindowInfo gesture;
    public final TextFieldSelectionManager view;
    public final TextFieldValue selectionInfo;
    public final OffsetMapping scope;

    @Override
    public final Object invoke(Object obj) {
        MutableState cursorHandle = state.showCursorHandle$delegate;
        // The coordinates are stored on the shared holder first; when the proxy exists, its
        // inner-field coordinates are set to the same value.
        LayoutCoordinates value = state.coordinates = (LayoutCoordinates) obj;
        TextLayoutResultProxy textFieldState = state.getLayoutCoordinates();
        if (textFieldState != null) {
            textFieldState.setInnerTextFieldCoordinates(value);
        }
        // With selection disabled, only the coordinates are recorded.
        if (selectionEnabled) {
            if (state.getHandleMode() == HandleState.Selection) {
                // The toolbar shows only while the show-toolbar flag is true and the window has
                // focus, so losing window focus hides it on the next layout.
                if (((Boolean) state.showToolbar$delegate.getValue()).booleanValue() && gesture.isWindowFocused()) {
                    view.showSelectionToolbar$foundation_release();
                } else {
                    view.hideSelectionToolbar$foundation_release();
                }
                // true asks about the start handle and false about the end handle; the cursor
                // handle is shown only when the selection is collapsed.
                state.showSelectionHandleStart$delegate.setValue(Boolean.valueOf(TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(view, true)));
                state.showSelectionHandleEnd$delegate.setValue(Boolean.valueOf(TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(view, false)));
                cursorHandle.setValue(Boolean.valueOf(TextRanges.collapsed(TextRanges.selection(selectionInfo))));
            } else if (state.getHandleMode() == HandleState.Cursor) {
                // In cursor mode, the cursor handle's visibility follows whether the start handle
                // position is within visible bounds; other modes leave every handle flag as it
                // was.
                cursorHandle.setValue(Boolean.valueOf(TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(view, true)));
            }
            OffsetMapping scope = this.scope;
            // Reported in every handle mode, as long as selection is enabled.
            TextFieldActions.notifyFocusedRect(state, selectionInfo, scope);
            TextLayoutResultProxy textFieldState2 = state.getLayoutCoordinates();
            if (textFieldState2 != null) {
                TextInputSession session = state.inputSession;
                // Geometry goes only to an existing session of a focused field whose inner
                // coordinates are attached and whose decoration box coordinates are known.
                if (session != null && state.isFocused()) {
                    LayoutCoordinates innerLayout = textFieldState2.getInnerTextFieldCoordinates();
                    if (innerLayout != null && innerLayout.isAttached()) {
                        LayoutCoordinates outerLayout = textFieldState2.getDecorationBoxCoordinates();
                        if (outerLayout != null) {
                            TextLayoutResult layoutData = textFieldState2.getValue();
                            TransformSource transform = new TransformSource(innerLayout);
                            // innerBounds is the visible part of the inner field; outerBounds is
                            // the decoration box mapped into the inner field's coordinate space,
                            // unclipped because of the false argument.
                            Rect innerBounds = SelectionManagerKt.visibleBounds(innerLayout);
                            Rect outerBounds = innerLayout.localBoundingBoxOf(outerLayout, false);
                            // Only the session that is still active receives the layout update (updateTextLayoutResult
                            // checks it again and passes it to the platform session).
                            if (session.isOpen()) {
                                session.updateTextLayoutResult(selectionInfo, scope, layoutData, transform, innerBounds, outerBounds);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
