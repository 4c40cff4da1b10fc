package unnamed;

import android.graphics.Typeface;

public final class TypefaceApplyRunnable implements Runnable {
    public final TypefaceLoader.CallbackHolder callbackHolder;
    public final Typeface typeface;

    public TypefaceApplyRunnable(TypefaceLoader.CallbackHolder callbackHolder, Typeface typeface) {
        this.callbackHolder = callbackHolder;
        this.typeface = typeface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callback is read when the task runs, not when it is created. If it has been cleared
        // by then, the typeface is dropped.
        FontCallbacks.Receiver receiver = this.callbackHolder.callback;
        if (receiver != null) {
            receiver.onFontReady(this.typeface);
        }
    }
}
