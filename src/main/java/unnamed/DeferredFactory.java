/*
 * Lazily produces one of four results, chosen by the kind byte fixed at construction: a
 * LiveVoiceController built from an AppContainer, the ProcessCameraProvider future for a Context,
 * a side effect that clears a controller's active flag, or whether a ScrollState can still scroll
 * forward. Each kind needs the matching payload type, or the cast throws.
 */
package unnamed;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.foundation.ScrollState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredFactory implements Function0 {
    public final byte kind;
    public final Object payload;

    public DeferredFactory(Object payload, byte what) {
        this.kind = what;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0:
                AppContainer container = (AppContainer) payload;
                result = new LiveVoiceController(container);
                break;
            case 1:
                Context context = (Context) payload;
                result = ProcessCameraProvider.Companion.getInstance(context);
                break;
            case 2:
                LiveVoiceController controller = (LiveVoiceController) payload;
                // Returns Unit, so callers get nothing back and see only the cleared flag.
                controller.active = false;
                result = Unit.INSTANCE;
                break;
            // Any kind other than 0 to 2 lands here. For example, value 40 with max 100 gives
            // true, and 100 with max 100 gives false.
            default:
                ScrollState scroll = (ScrollState) payload;
                result = Boolean.valueOf(scroll.getValue() < scroll.getMaxValue());
        }
        return result;
    }
}
