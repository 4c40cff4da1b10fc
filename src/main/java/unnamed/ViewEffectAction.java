/*
 * Function1 that runs one of two actions, picked by kind. Kind 0 is a view effect: it sets
 * keep-screen-on from the session's active flag and returns a disposer for the view. Any other
 * kind handles a pitch value: it passes the value to the callback, then clamps it and applies it
 * to the speech runner's text-to-speech.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ViewEffectAction implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ViewEffectAction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.Transformer
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View view = (View) this.first;
                MutableState mutableFlag = (MutableState) this.second;
                view.setKeepScreenOn(((SessionUiState) mutableFlag.getValue()).active);
                return new ScreenKeepOnDisposer(view);
            default:
                Function1 eventCallback = (Function1) this.first;
                MainViewModel viewModel = (MainViewModel) this.second;
                float value = ((Float) obj).floatValue();
                eventCallback.invoke(new EditorStyleInvoker(value));
                ChunkRunner runner = viewModel.speech.runner();
                runner.getClass();
                // The callback gets the raw value, but the runner stores it clamped to 0.6 to 1.5,
                // so 2.0 becomes 1.5 and 0.3 becomes 0.6. The stored value is what reaches
                // setPitch.
                runner.pitch = RangesKt.coerceIn(value, 0.6f, 1.5f);
                runner.tts.setPitch(runner.pitch);
                return Unit.INSTANCE;
        }
    }
}
