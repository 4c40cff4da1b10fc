/*
 * Cancellation handler that takes a FrameCallbackResumer off the AndroidUiDispatcher's frame
 * callbacks. It holds the dispatcher's monitor, as FrameAwaiter does when posting.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameCallbackRemover implements Function1 {
    public final FrameCallbackResumer resumer;
    public final AndroidUiDispatcher state;

    public FrameCallbackRemover(AndroidUiDispatcher state, FrameCallbackResumer resumer) {
        this.state = state;
        this.resumer = resumer;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cancellation cause is ignored; removal happens whatever it is.
        Throwable th = (Throwable) obj;
        AndroidUiDispatcher frameState = this.state;
        FrameCallbackResumer callback = this.resumer;
        synchronized (frameState) {
            frameState.removeFrameCallback$ui_release(callback);
        }
        return Unit.INSTANCE;
    }
}
