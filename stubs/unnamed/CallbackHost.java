// Stands in for kotlinx-coroutines-android's HandlerContext, whose handler is private: the dispatcher that posts to one Android Handler.
package unnamed;

import android.os.Handler;

public final class CallbackHost {
    public final Handler handler;

    public CallbackHost(Handler handler) {
        this.handler = handler;
    }
}
