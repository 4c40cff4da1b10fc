package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

/**
 * Maps key events from a qualifying input device onto controller positions; returns whether the
 * event was handled.
 */
public final class DpadKeyHandler implements Function1 {
    public final ToggleCallback controller;
    public final TextFieldStateHolder inputBridge;

    public DpadKeyHandler(ToggleCallback controller, TextFieldStateHolder inputBridge) {
        this.controller = controller;
        this.inputBridge = inputBridge;
    }

    @Override
    public final Object invoke(Object object) {
        KeyEvent keyEvent = ((KeyEventWrapper) object).nativeKeyEvent;

        Boolean result = false;

        InputDevice device = keyEvent.getDevice();

        // Events without a device are never handled.
        if (device != null) {
            // Virtual devices count only with the one event source checked here; physical devices
            // need just the source support.
            if (device.supportsSource(513) &&
                    ((device.isVirtual() && keyEvent.getSource() == 33554433) || !device.isVirtual())) {
                // Events from source 257 are excluded even when the device qualifies.
                if (KeyEvents.type(keyEvent) == 2
                        && keyEvent.getSource() != 257) {

                    if (KeyEvents.hasKeyCode(19, keyEvent)) {
                        result = controller.isEnabledAt(5);
                    } else if (KeyEvents.hasKeyCode(20, keyEvent)) {
                        result = controller.isEnabledAt(6);
                    } else if (KeyEvents.hasKeyCode(21, keyEvent)) {
                        result = controller.isEnabledAt(3);
                    } else if (KeyEvents.hasKeyCode(22, keyEvent)) {
                        result = controller.isEnabledAt(4);
                    } else if (KeyEvents.hasKeyCode(23, keyEvent)) {
                        ResultCallback2 sourceAttributionCallback = inputBridge.callback;
                        if (sourceAttributionCallback != null) {
                            sourceAttributionCallback.onSuccess();
                        }
                        result = true;
                    }
                }

            }
        }

        return result;
    }
}
