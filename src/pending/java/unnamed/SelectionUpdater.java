package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.OffsetMapping;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs with each new placed layout. It stores the layout, refreshes toolbar and handle visibility,
 * then sends geometry to the input session.
 */
public final class SelectionUpdater implements Function1 {
    public SelectionUpdater(TextFieldStateHolder state, boolean selectionEnabled, FocusSource gesture, SelectionController view, TextValue selectionInfo, OffsetMapping scope) {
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
    public final OffsetMapping scope;

    @Override
    public final Object invoke(Object obj) {
        MutableState cursorHandle = state.cursorHandleShown;
        // The layout goes both onto the state and onto the holder's innerLayout, which is read
        // again below for the session update.
        LayoutCoordinates value = state.layout = (LayoutCoordinates) obj;
        TextLayoutResultProxy textFieldState = state.currentLayout();
        if (textFieldState != null) {
            textFieldState.innerLayout = value;
        }
        // With selection disabled, only the layout is recorded.
        if (selectionEnabled) {
            if (state.handleState() == HandleState.Selection) {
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
                cursorHandle.setValue(Boolean.valueOf(TextRange.isCollapsed(selectionInfo.selection)));
            } else if (state.handleState() == HandleState.Cursor) {
                cursorHandle.setValue(Boolean.valueOf(SelectionBounds.isHandleVisible(view, true)));
            }
            OffsetMapping scope = this.scope;
            FocusReporting.notifyFocusedRect(state, selectionInfo, scope);
            TextLayoutResultProxy textFieldState2 = state.currentLayout();
            if (textFieldState2 != null) {
                InputSessionHandle session = state.inputSession;
                if (session != null && state.hasFocus()) {
                    LayoutCoordinates innerLayout = textFieldState2.innerLayout;
                    // Geometry is sent only when the inner layout is attached and an outer layout
                    // exists.
                    if (innerLayout != null && innerLayout.isAttached()) {
                        LayoutCoordinates outerLayout = textFieldState2.outerLayout;
                        if (outerLayout != null) {
                            TextLayoutData layoutData = textFieldState2.layoutData;
                            TransformSource transform = new TransformSource(innerLayout);
                            Rect2 innerBounds = LayoutBounds.boundsOf(innerLayout);
                            Rect2 outerBounds = innerLayout.localBoundsOf(outerLayout, false);
                            // Only the session that is still active receives the layout update.
                            if (Intrinsics.areEqual((InputSessionHandle) session.service.activeSession.get(), session)) {
                                session.platformSession.updateLayout(selectionInfo, scope, layoutData, transform, innerBounds, outerBounds);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
