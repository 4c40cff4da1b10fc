/*
 * Key handler that, for events from a qualifying input device, maps four key codes to focus moves
 * and a fifth to showing the software keyboard, and returns whether it handled the event.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.functions.Function1;

public final class DpadKeyHandler implements Function1 {
    public final FocusManager controller;
    public final LegacyTextFieldState inputBridge;

    public DpadKeyHandler(FocusManager controller, LegacyTextFieldState inputBridge) {
        this.controller = controller;
        this.inputBridge = inputBridge;
    }

    @Override
    public final Object invoke(Object object) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) object).getNativeKeyEvent();

        Boolean result = false;

        InputDevice device = keyEvent.getDevice();

        // Events with no device, from a device without source 513, or from a virtual device whose
        // event source is not exactly 33554433, return false; non-virtual devices pass on the
        // source test alone.
        if (device != null) {
            if (device.supportsSource(513) &&
                    ((device.isVirtual() && keyEvent.getSource() == 33554433) || !device.isVirtual())) {
                if (KeyEvents.type(keyEvent) == 2
                        && keyEvent.getSource() != 257) {

                    // Key codes 19 to 22 call moveFocus with directions 5, 6, 3 and 4 and return
                    // its result; 23 shows the keyboard if a controller exists and always returns
                    // true; any other code returns false.
                    if (KeyEvents.hasKeyCode(19, keyEvent)) {
                        result = FocusMoves.moveFocus(controller, 5);
                    } else if (KeyEvents.hasKeyCode(20, keyEvent)) {
                        result = FocusMoves.moveFocus(controller, 6);
                    } else if (KeyEvents.hasKeyCode(21, keyEvent)) {
                        result = FocusMoves.moveFocus(controller, 3);
                    } else if (KeyEvents.hasKeyCode(22, keyEvent)) {
                        result = FocusMoves.moveFocus(controller, 4);
                    } else if (KeyEvents.hasKeyCode(23, keyEvent)) {
                        SoftwareKeyboardController sourceAttributionCallback = inputBridge.getKeyboardController();
                        if (sourceAttributionCallback != null) {
                            sourceAttributionCallback.show();
                        }
                        result = true;
                    }
                }

            }
        }

        return result;
    }
}
