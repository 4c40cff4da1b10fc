// Stands in for androidx.core.provider.CallbackWrapper (package-private in androidx.core); a is its onTypefaceResult.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.core.provider.FontsContractCompat;

public class CallbackWrapper {
    public final FontsContractCompat.FontRequestCallback callback;
    /**
     * Always posts to the main looper; androidx.core posts through the handler or executor it is
     * given.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CallbackWrapper(FontsContractCompat.FontRequestCallback callback) {
        this.callback = callback;
    }

    public void a(FontRequestWorker.a result) {
        if (result.result == 0) {
            this.handler.post(new TypefaceApplyRunnable(this, result.typeface));
        } else {
            final int reason = result.result;
            this.handler.post(() -> this.callback.onTypefaceRequestFailed(reason));
        }
    }
}
