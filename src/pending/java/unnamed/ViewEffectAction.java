package unnamed;

import android.view.View;

public final class ViewEffectAction implements Transformer {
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
        // kind 0 sets keep-screen-on from the session state and returns a disposer. Any other kind
        // forwards a pitch to the callback and to the speech runner.
        switch (this.kind) {
            case 0:
                View view = (View) this.first;
                MutableFlag mutableFlag = (MutableFlag) this.second;
                view.setKeepScreenOn(((SessionUiState) mutableFlag.getValue()).active);
                return new ScreenKeepOnDisposer(view);
            default:
                EventCallback eventCallback = (EventCallback) this.first;
                MainViewModel viewModel = (MainViewModel) this.second;
                float value = ((Float) obj).floatValue();
                ((Transformer) eventCallback).invoke(new EditorStyleInvoker(value));
                ChunkRunner runner = viewModel.speech.runner();
                runner.getClass();
                // The callback gets the raw value. The runner and the engine get it only after
                // RangeClamp.clamp with 0.6 and 1.5.
                runner.pitch = RangeClamp.clamp(value, 0.6f, 1.5f);
                runner.tts.setPitch(runner.pitch);
                return UnitValue.INSTANCE;
        }
    }
}
