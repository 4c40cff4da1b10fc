package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;

public final class DeferredFactory implements jr1 {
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
                BottomInsetUpdater ChatCleaner = (BottomInsetUpdater) payload;
                index = new LiveVoiceController(ChatCleaner);
                break;
            case 1:
                Context ph3 = (Context) payload;
                index = CameraX.b(ph3);
                break;
            case 2:
                VoiceActivationController VoiceActivationControllerImpl = (VoiceActivationController) payload;
                VoiceActivationControllerImpl.active = false;
                index = m45.a;
                break;
            default:
                BoundedValue KeyedContentKt = (BoundedValue) payload;
                index = Boolean.valueOf(KeyedContentKt.current.g() < KeyedContentKt.limit.g());
        }
        return index;
    }
}
