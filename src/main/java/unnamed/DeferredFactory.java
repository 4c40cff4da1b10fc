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
        Object index;
        switch (kind) {
            case 0:
                AppContainer ChatCleaner = (AppContainer) payload;
                index = new LiveVoiceController(ChatCleaner);
                break;
            case 1:
                Context ph3 = (Context) payload;
                index = ProcessCameraProvider.Companion.getInstance(ph3);
                break;
            case 2:
                LiveVoiceController VoiceActivationControllerImpl = (LiveVoiceController) payload;
                VoiceActivationControllerImpl.active = false;
                index = Unit.INSTANCE;
                break;
            default:
                ScrollState KeyedContentKt = (ScrollState) payload;
                index = Boolean.valueOf(KeyedContentKt.getValue() < KeyedContentKt.getMaxValue());
        }
        return index;
    }
}
