/*
 * Runnable that gives a retrieved Typeface to the callback held by a CallbackWrapper. The callback
 * is read when run executes, not when the runnable is built.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.core.provider.FontsContractCompat;

public final class TypefaceApplyRunnable implements Runnable {
    public final CallbackWrapper callbackHolder;
    public final Typeface typeface;

    public TypefaceApplyRunnable(CallbackWrapper callbackHolder, Typeface typeface) {
        this.callbackHolder = callbackHolder;
        this.typeface = typeface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FontsContractCompat.FontRequestCallback receiver = this.callbackHolder.callback;
        // A null callback at run time means the typeface is dropped and nothing is called.
        if (receiver != null) {
            receiver.onTypefaceRetrieved(this.typeface);
        }
    }
}
